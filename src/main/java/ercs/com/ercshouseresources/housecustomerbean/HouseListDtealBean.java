/*
 * Holds a list of records with a separate total, as a three-level tree of plain data holders. The
 * outer object carries one DataBean. The DataBean carries a Total string and a list of RowsBean,
 * and each RowsBean carries one record's text and list fields, such as prices, room counts, floor
 * and owner contact. No method computes or checks anything: every getter returns the stored
 * reference and every setter replaces it, so the tree holds whatever its setters, or code that
 * sets fields reflectively, put there. DataBean and RowsBean are inner rather than static nested
 * classes, so each instance is bound to an instance of the level above it, and all three levels
 * implement Serializable.
 */
package ercs.com.ercshouseresources.housecustomerbean;

import ercs.com.ercshouseresources.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The only state added here is the single Data reference; the methods shown never touch anything
 * inherited from BaseBean. Serializable matters for the inner classes as well, because Java
 * serialization of a DataBean or RowsBean also writes the enclosing instance it is bound to.
 */
public class HouseListDtealBean extends BaseBean implements Serializable {

    /**
     * Starts null until setData is called, so readers must handle a missing Data. The field is
     * capitalised while the accessors give the JavaBean property name data, so a mapper working on
     * fields sees Data and one working on accessors sees data.
     */
    private DataBean Data;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * DataBean show up in this object.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Replaces the reference with no check, and passing null clears it. The parameter shares the
     * field's name, so the this. prefix is what makes the assignment reach the field.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Being an inner class, each DataBean keeps a hidden reference to its enclosing
     * HouseListDtealBean. Code outside the outer class has to create one as outer.new DataBean(),
     * and a reflective constructor call needs that outer instance as its first argument.
     */
    public class DataBean  implements Serializable {

        /**
         * Total is kept as text and is independent of Rows. Nothing here sets it from Rows.size(),
         * so a Total of "25" alongside ten rows stays exactly as set.
         */
        private String Total;
        /**
         * Null until set. An empty list and a null list are distinct states, and this class does
         * not turn one into the other.
         */
        private List<RowsBean> Rows;

        /**
         * Returns the raw string. A caller doing Integer.parseInt(getTotal()) gets
         * NumberFormatException for null or for text such as "" or "1.5".
         */
        public String getTotal() {
            return Total;
        }

        /**
         * Stores the value as given, without trimming or validation.
         */
        public void setTotal(String Total) {
            this.Total = Total;
        }

        /**
         * Returns the list that was passed to setRows, so adding or removing rows through it
         * changes this DataBean's contents.
         */
        public List<RowsBean> getRows() {
            return Rows;
        }

        /**
         * Keeps the caller's list object rather than a copy, so later changes the caller makes to
         * that list show up here. No element is checked for null.
         */
        public void setRows(List<RowsBean> Rows) {
            this.Rows = Rows;
        }

        /**
         * Inner class of DataBean, so each row is tied to one DataBean instance and is built as
         * dataBean.new RowsBean(). Serializing a row also writes that DataBean and, through it,
         * the outer object. Every field is a String or a List of String, so prices, counts and
         * floors arrive and leave as text.
         */
        public class RowsBean  implements Serializable {

            /**
             * Id, No and HouseSourceId are three separate fields. Nothing here relates them or
             * requires any of them to be set.
             */
            private String Id;
            private String No;
            /**
             * Property, PropertyNo and PropertyVal are stored independently, and setting one
             * leaves the others unchanged. The same holds for every pair named X and XVal in this
             * class, such as OwnerType and OwnerTypeVal or Status and StatusVal.
             */
            private String Property;
            private String PropertyNo;
            private String PropertyVal;
            private String OwnerName;
            private String OwnerPhone;
            private String OwnerType;
            private String OwnerTypeVal;
            private String DepVal;
            private String Key;
            /**
             * KeyNum is text, not a number, and is not tied to Key in any way.
             */
            private String KeyNum;
            private String PaymentMode;
            private String PaymentModeVal;
            private String BuildingType;
            private String BuildingTypeVal;
            private String AreaId;
            private String AreaName;
            private String CreatedUserName;
            /**
             * RegisterDate, FollowDate, CreatedTime and GiveUpData are plain strings with no date
             * parsing or format check here, so ordering or comparing them as dates is left to the
             * caller.
             */
            private String RegisterDate;
            private String FollowDate;
            private String Source;
            private String SourceVal;
            private String RentDeposit;
            private String Orientation;
            private String OrientationVal;
            private String Structure;
            private String StructureVal;
            private String TradeType;
            private String TradeTypeVal;
            private String Group;
            private String GroupVal;
            private String Status;
            private String StatusVal;
            private String BuildYear;
            private String BuildYearVal;
            private String Decoration;
            private String DecorationVal;
            /**
             * The room counts are strings, so adding them needs parsing first. For example,
             * BedroomCount "3" + LivingRoomCount "2" with the + operator gives "32", not 5.
             */
            private String ToiletCount;
            private String BedroomCount;
            private String LivingRoomCount;
            private String KitchenCount;
            private String VerandaCount;
            /**
             * Floor and FloorTotal are unrelated here. Nothing checks that Floor does not exceed
             * FloorTotal, or that either one is numeric.
             */
            private String Floor;
            private String FloorTotal;
            /**
             * Both pinyin fields are filled only by their setters; neither is derived from
             * HousingEstateName in this class.
             */
            private String HousingEstatePinYinShort;
            private String HousingEstatePinYin;
            private String UserId;
            private String UserName;
            private String UserPhone;
            /**
             * ImgCount is separate from the Image list. An ImgCount of "3" stays as set even when
             * Image is null or holds five entries, and the number of entries actually held is
             * Image.size().
             */
            private String ImgCount;
            /**
             * RentPrice, SalePrice and SaleTotal are independent strings, and no value is computed
             * from another. For instance, SaleTotal is not derived from SalePrice and Square.
             */
            private String RentPrice;
            private String SalePrice;
            private String SaleTotal;
            /**
             * Square and SquareUse are set separately and never compared with each other.
             */
            private String Square;
            private String SquareUse;
            private String Deliver;
            private String LeaseTerm;
            private String RentMode;
            /**
             * OwnerName2, OwnerType2 and OwnerPhone2 form a second set of owner fields with no
             * link to OwnerName, OwnerType and OwnerPhone. Either set may be null while the other
             * is filled.
             */
            private String OwnerName2;
            private String OwnerType2;
            private String OwnerPhone2;
            private String EstateNo;
            /**
             * Facilities and FacilitiesVal are two separate lists. Nothing keeps their sizes equal
             * or their entries in matching positions, so pairing them by index relies on whatever
             * filled them.
             */
            private List<String> Facilities;
            private List<String> FacilitiesVal;
            private String Traffic;
            private String RoomType;
            private String Observe;
            private String ObserveVal;
            private String Barage;
            private String Address;
            private String Explain;
            private String Remarks;
            private List<String> Image;
            /**
             * Held as one string and never split or parsed here.
             */
            private String LngLat;
            private String PriceCondition;
            private String DepName;
            private String GiveUpData;
            private String CreatedTime;
            private String HousingEstateAddress;
            private String HousingEstateName;
            private String HousingEstateId;
            /**
             * Declared apart from PriceCondition but, like the other Val fields, set and read with
             * no link to it.
             */
            private String PriceConditionVal;
            private String HouseSourceId;
            private String BarageContent;

            public String getDeliver() {
                return Deliver;
            }

            /**
             * The parameter is the lower-case deliver, so the bare field name Deliver is
             * unambiguous here and needs no this. prefix.
             */
            public void setDeliver(String deliver) {
                Deliver = deliver;
            }

            public String getId() {
                return Id;
            }

            /**
             * In this and every later setter, the parameter has the field's exact name. The this.
             * prefix is required there, because a bare Id = Id would assign the parameter to
             * itself and leave the field null.
             */
            public void setId(String Id) {
                this.Id = Id;
            }

            public String getNo() {
                return No;
            }

            public void setNo(String No) {
                this.No = No;
            }

            public String getProperty() {
                return Property;
            }

            public void setProperty(String Property) {
                this.Property = Property;
            }

            public String getPropertyNo() {
                return PropertyNo;
            }

            public void setPropertyNo(String PropertyNo) {
                this.PropertyNo = PropertyNo;
            }

            public String getPropertyVal() {
                return PropertyVal;
            }

            public void setPropertyVal(String PropertyVal) {
                this.PropertyVal = PropertyVal;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            /**
             * Returned as stored, with no formatting or validation applied.
             */
            public String getOwnerPhone() {
                return OwnerPhone;
            }

            public void setOwnerPhone(String OwnerPhone) {
                this.OwnerPhone = OwnerPhone;
            }

            public String getOwnerType() {
                return OwnerType;
            }

            public void setOwnerType(String OwnerType) {
                this.OwnerType = OwnerType;
            }

            public String getOwnerTypeVal() {
                return OwnerTypeVal;
            }

            public void setOwnerTypeVal(String OwnerTypeVal) {
                this.OwnerTypeVal = OwnerTypeVal;
            }

            public String getDepVal() {
                return DepVal;
            }

            public void setDepVal(String DepVal) {
                this.DepVal = DepVal;
            }

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
                this.Key = Key;
            }

            public String getKeyNum() {
                return KeyNum;
            }

            public void setKeyNum(String KeyNum) {
                this.KeyNum = KeyNum;
            }

            public String getPaymentMode() {
                return PaymentMode;
            }

            public void setPaymentMode(String PaymentMode) {
                this.PaymentMode = PaymentMode;
            }

            public String getPaymentModeVal() {
                return PaymentModeVal;
            }

            public void setPaymentModeVal(String PaymentModeVal) {
                this.PaymentModeVal = PaymentModeVal;
            }

            public String getBuildingType() {
                return BuildingType;
            }

            public void setBuildingType(String BuildingType) {
                this.BuildingType = BuildingType;
            }

            public String getBuildingTypeVal() {
                return BuildingTypeVal;
            }

            public void setBuildingTypeVal(String BuildingTypeVal) {
                this.BuildingTypeVal = BuildingTypeVal;
            }

            public String getAreaId() {
                return AreaId;
            }

            public void setAreaId(String AreaId) {
                this.AreaId = AreaId;
            }

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String AreaName) {
                this.AreaName = AreaName;
            }

            public String getCreatedUserName() {
                return CreatedUserName;
            }

            public void setCreatedUserName(String CreatedUserName) {
                this.CreatedUserName = CreatedUserName;
            }

            public String getRegisterDate() {
                return RegisterDate;
            }

            public void setRegisterDate(String RegisterDate) {
                this.RegisterDate = RegisterDate;
            }

            public String getFollowDate() {
                return FollowDate;
            }

            public void setFollowDate(String FollowDate) {
                this.FollowDate = FollowDate;
            }

            public String getSource() {
                return Source;
            }

            public void setSource(String Source) {
                this.Source = Source;
            }

            public String getSourceVal() {
                return SourceVal;
            }

            public void setSourceVal(String SourceVal) {
                this.SourceVal = SourceVal;
            }

            public String getRentDeposit() {
                return RentDeposit;
            }

            public void setRentDeposit(String RentDeposit) {
                this.RentDeposit = RentDeposit;
            }

            public String getOrientation() {
                return Orientation;
            }

            public void setOrientation(String Orientation) {
                this.Orientation = Orientation;
            }

            public String getOrientationVal() {
                return OrientationVal;
            }

            public void setOrientationVal(String OrientationVal) {
                this.OrientationVal = OrientationVal;
            }

            public String getStructure() {
                return Structure;
            }

            public void setStructure(String Structure) {
                this.Structure = Structure;
            }

            public String getStructureVal() {
                return StructureVal;
            }

            public void setStructureVal(String StructureVal) {
                this.StructureVal = StructureVal;
            }

            public String getTradeType() {
                return TradeType;
            }

            public void setTradeType(String TradeType) {
                this.TradeType = TradeType;
            }

            public String getTradeTypeVal() {
                return TradeTypeVal;
            }

            public void setTradeTypeVal(String TradeTypeVal) {
                this.TradeTypeVal = TradeTypeVal;
            }

            public String getGroup() {
                return Group;
            }

            public void setGroup(String Group) {
                this.Group = Group;
            }

            public String getGroupVal() {
                return GroupVal;
            }

            public void setGroupVal(String GroupVal) {
                this.GroupVal = GroupVal;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public String getStatusVal() {
                return StatusVal;
            }

            public void setStatusVal(String StatusVal) {
                this.StatusVal = StatusVal;
            }

            public String getBuildYear() {
                return BuildYear;
            }

            public void setBuildYear(String BuildYear) {
                this.BuildYear = BuildYear;
            }

            public String getBuildYearVal() {
                return BuildYearVal;
            }

            public void setBuildYearVal(String BuildYearVal) {
                this.BuildYearVal = BuildYearVal;
            }

            public String getDecoration() {
                return Decoration;
            }

            public void setDecoration(String Decoration) {
                this.Decoration = Decoration;
            }

            public String getDecorationVal() {
                return DecorationVal;
            }

            public void setDecorationVal(String DecorationVal) {
                this.DecorationVal = DecorationVal;
            }

            public String getToiletCount() {
                return ToiletCount;
            }

            public void setToiletCount(String ToiletCount) {
                this.ToiletCount = ToiletCount;
            }

            /**
             * Returns null when never set rather than "0". Callers that want a default for a
             * missing count must supply it themselves.
             */
            public String getBedroomCount() {
                return BedroomCount;
            }

            public void setBedroomCount(String BedroomCount) {
                this.BedroomCount = BedroomCount;
            }

            public String getLivingRoomCount() {
                return LivingRoomCount;
            }

            public void setLivingRoomCount(String LivingRoomCount) {
                this.LivingRoomCount = LivingRoomCount;
            }

            public String getKitchenCount() {
                return KitchenCount;
            }

            public void setKitchenCount(String KitchenCount) {
                this.KitchenCount = KitchenCount;
            }

            public String getVerandaCount() {
                return VerandaCount;
            }

            public void setVerandaCount(String VerandaCount) {
                this.VerandaCount = VerandaCount;
            }

            public String getFloor() {
                return Floor;
            }

            public void setFloor(String Floor) {
                this.Floor = Floor;
            }

            public String getFloorTotal() {
                return FloorTotal;
            }

            public void setFloorTotal(String FloorTotal) {
                this.FloorTotal = FloorTotal;
            }

            public String getHousingEstatePinYinShort() {
                return HousingEstatePinYinShort;
            }

            public void setHousingEstatePinYinShort(String HousingEstatePinYinShort) {
                this.HousingEstatePinYinShort = HousingEstatePinYinShort;
            }

            public String getHousingEstatePinYin() {
                return HousingEstatePinYin;
            }

            public void setHousingEstatePinYin(String HousingEstatePinYin) {
                this.HousingEstatePinYin = HousingEstatePinYin;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getUserPhone() {
                return UserPhone;
            }

            public void setUserPhone(String UserPhone) {
                this.UserPhone = UserPhone;
            }

            public String getImgCount() {
                return ImgCount;
            }

            public void setImgCount(String ImgCount) {
                this.ImgCount = ImgCount;
            }

            /**
             * Returns the raw text. Double.parseDouble on it throws NullPointerException when the
             * field was never set, and NumberFormatException for text that is not a number.
             */
            public String getRentPrice() {
                return RentPrice;
            }

            public void setRentPrice(String RentPrice) {
                this.RentPrice = RentPrice;
            }

            public String getSalePrice() {
                return SalePrice;
            }

            public void setSalePrice(String SalePrice) {
                this.SalePrice = SalePrice;
            }

            public String getSaleTotal() {
                return SaleTotal;
            }

            public void setSaleTotal(String SaleTotal) {
                this.SaleTotal = SaleTotal;
            }

            public String getSquare() {
                return Square;
            }

            public void setSquare(String Square) {
                this.Square = Square;
            }

            public String getSquareUse() {
                return SquareUse;
            }

            public void setSquareUse(String SquareUse) {
                this.SquareUse = SquareUse;
            }

            public String getLeaseTerm() {
                return LeaseTerm;
            }

            public void setLeaseTerm(String LeaseTerm) {
                this.LeaseTerm = LeaseTerm;
            }

            public String getRentMode() {
                return RentMode;
            }

            public void setRentMode(String RentMode) {
                this.RentMode = RentMode;
            }

            public String getOwnerName2() {
                return OwnerName2;
            }

            public void setOwnerName2(String OwnerName2) {
                this.OwnerName2 = OwnerName2;
            }

            public String getOwnerType2() {
                return OwnerType2;
            }

            public void setOwnerType2(String OwnerType2) {
                this.OwnerType2 = OwnerType2;
            }

            public String getOwnerPhone2() {
                return OwnerPhone2;
            }

            public void setOwnerPhone2(String OwnerPhone2) {
                this.OwnerPhone2 = OwnerPhone2;
            }

            public String getEstateNo() {
                return EstateNo;
            }

            public void setEstateNo(String EstateNo) {
                this.EstateNo = EstateNo;
            }

            /**
             * Returns the stored list itself, so modifying it changes this row.
             */
            public List<String> getFacilities() {
                return Facilities;
            }

            /**
             * Keeps the caller's list object rather than a copy, so the caller and this row share
             * it afterwards.
             */
            public void setFacilities(List<String> Facilities) {
                this.Facilities = Facilities;
            }

            public List<String> getFacilitiesVal() {
                return FacilitiesVal;
            }

            public void setFacilitiesVal(List<String> FacilitiesVal) {
                this.FacilitiesVal = FacilitiesVal;
            }

            public String getTraffic() {
                return Traffic;
            }

            public void setTraffic(String Traffic) {
                this.Traffic = Traffic;
            }

            public String getRoomType() {
                return RoomType;
            }

            public void setRoomType(String RoomType) {
                this.RoomType = RoomType;
            }

            public String getObserve() {
                return Observe;
            }

            public void setObserve(String Observe) {
                this.Observe = Observe;
            }

            public String getObserveVal() {
                return ObserveVal;
            }

            public void setObserveVal(String ObserveVal) {
                this.ObserveVal = ObserveVal;
            }

            public String getBarage() {
                return Barage;
            }

            public void setBarage(String Barage) {
                this.Barage = Barage;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getExplain() {
                return Explain;
            }

            public void setExplain(String Explain) {
                this.Explain = Explain;
            }

            public String getRemarks() {
                return Remarks;
            }

            public void setRemarks(String Remarks) {
                this.Remarks = Remarks;
            }

            /**
             * Null until setImage is called, so check for null before calling size() or iterating.
             */
            public List<String> getImage() {
                return Image;
            }

            /**
             * Stores the reference as given, and ImgCount is left untouched. After setImage with a
             * two-entry list, getImgCount still returns whatever was set before.
             */
            public void setImage(List<String> Image) {
                this.Image = Image;
            }

            /**
             * Returns the single combined string; any splitting into parts is done by the caller.
             */
            public String getLngLat() {
                return LngLat;
            }

            public void setLngLat(String LngLat) {
                this.LngLat = LngLat;
            }

            public String getPriceCondition() {
                return PriceCondition;
            }

            public void setPriceCondition(String PriceCondition) {
                this.PriceCondition = PriceCondition;
            }

            public String getDepName() {
                return DepName;
            }

            public void setDepName(String DepName) {
                this.DepName = DepName;
            }

            public String getGiveUpData() {
                return GiveUpData;
            }

            public void setGiveUpData(String GiveUpData) {
                this.GiveUpData = GiveUpData;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            public String getHousingEstateAddress() {
                return HousingEstateAddress;
            }

            public void setHousingEstateAddress(String HousingEstateAddress) {
                this.HousingEstateAddress = HousingEstateAddress;
            }

            public String getHousingEstateName() {
                return HousingEstateName;
            }

            public void setHousingEstateName(String HousingEstateName) {
                this.HousingEstateName = HousingEstateName;
            }

            public String getHousingEstateId() {
                return HousingEstateId;
            }

            public void setHousingEstateId(String HousingEstateId) {
                this.HousingEstateId = HousingEstateId;
            }

            public String getPriceConditionVal() {
                return PriceConditionVal;
            }

            public void setPriceConditionVal(String PriceConditionVal) {
                this.PriceConditionVal = PriceConditionVal;
            }

            /**
             * Independent of getId and getNo, so a row may carry any combination of the three.
             */
            public String getHouseSourceId() {
                return HouseSourceId;
            }

            public void setHouseSourceId(String HouseSourceId) {
                this.HouseSourceId = HouseSourceId;
            }

            public String getBarageContent() {
                return BarageContent;
            }

            /**
             * Setting BarageContent does not change Barage, and neither setter reads the other
             * field.
             */
            public void setBarageContent(String BarageContent) {
                this.BarageContent = BarageContent;
            }
        }
    }
}
