/*
 * Holds a list result in three nested levels: TouristsListBean carries one DataBean, which pairs a
 * Total string with a list of RowsBean rows, and each row stores a single record as plain String
 * fields. Every level is filled only through its setters and read back through getters that return
 * the stored references, so nothing is copied, converted or checked on the way in or out. DataBean
 * and RowsBean are non-static inner classes, so a row exists only inside a DataBean, which exists
 * only inside a TouristsListBean. Any field never set stays null, and callers must handle that
 * themselves.
 */
package ercs.com.ercshouseresources.housecustomerbean;

import ercs.com.ercshouseresources.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the Data field to whatever BaseBean carries; a freshly built instance has Data null
 * until setData runs, so code reading getData().getRows() must guard against a null at either
 * step.
 */
public class TouristsListBean extends BaseBean {

    private DataBean Data;
    /**
     * Returns the same DataBean object that was stored, so changes a caller makes through it are
     * visible to every other holder of this bean.
     */
    public DataBean getData() {
        return Data;
    }
    /**
     * Accepts null and replaces any previous DataBean outright; the this. prefix is required
     * because the parameter has the same name as the field and would otherwise shadow it.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Being a non-static inner class, every DataBean instance is bound to an enclosing
     * TouristsListBean, so code outside this class has to create one as outer.new DataBean()
     * rather than new DataBean().
     */
    public class DataBean {
        /**
         * Kept as a String, so any arithmetic needs parsing by the caller; nothing ties it to the
         * size of Rows, so a Total of "35" stored alongside a Rows list of 10 elements is accepted
         * exactly as given.
         */
        private String Total;
        /**
         * May be null, empty or full; the bean neither creates a default list nor copies the one
         * passed in.
         */
        private List<RowsBean> Rows;

        public String getTotal() {
            return Total;
        }

        public void setTotal(String Total) {
            this.Total = Total;
        }

        /**
         * Returns the live list, so adding or removing rows through the result changes this
         * DataBean directly.
         */
        public List<RowsBean> getRows() {
            return Rows;
        }

        /**
         * Stores the caller's list reference as is; later changes to that list by the caller show
         * up here too.
         */
        public void setRows(List<RowsBean> Rows) {
            this.Rows = Rows;
        }

        /**
         * Non-static inner class of DataBean, so each row keeps an implicit reference to the
         * DataBean that created it and must be built as dataBean.new RowsBean(); it adds the
         * Serializable marker, while the enclosing classes shown here do not declare it.
         */
        public class RowsBean implements Serializable {

            /**
             * Every field in this row is a String, including counts, prices and dates, so no
             * numeric or date handling happens inside the bean.
             */
            private String Id;
            private String No;
            private String Key;
            private String Name;
            private String Phone;
            /**
             * Several values come in pairs such as Group and GroupVal or Status and StatusVal; the
             * two halves are separate fields with separate setters, and setting one never updates
             * the other.
             */
            private String Group;
            private String GroupVal;
            private String Status;
            private String StatusVal;
            private String Source;
            private String SourceVal;
            /**
             * Square, SquareMax, SquareMin and SquareVal are four independent strings; no setter
             * checks that the minimum is not above the maximum, and comparing them as strings
             * orders "120" before "90", so parse before comparing.
             */
            private String Square;
            private String SquareMax;
            private String SquareMin;
            private String SquareVal;
            /**
             * The floor group repeats the same layout of a value, a Max, a Min and a Val string,
             * with the same lack of ordering checks between Min and Max.
             */
            private String Floor;
            private String FloorMax;
            private String FloorMin;
            private String FloorVal;
            /**
             * The total price, unit price and rent price groups each keep a value plus Max and Min
             * strings; any unit or scale is whatever the supplier of the data used, since the bean
             * does no conversion.
             */
            private String TotalPriceMax;
            private String TotalPriceMin;
            private String TotalPrice;
            private String Price;
            private String PriceMax;
            private String PriceMin;
            private String RentPriceMax;
            private String RentPriceMin;
            private String RentPrice;
            private String Explain;
            private String Remark;
            private String Area;
            private String AreaVal;
            private String Street;
            private String StreetVal;
            private String Payment;
            private String PaymentVal;
            private String Property;
            private String PropertyVal;
            private String HousingEstateId;
            private String HousingEstateName;
            private String Decoration;
            private String DecorationVal;
            private String BuildingType;
            private String BuildingTypeVal;
            private String BuildYear;
            private String BuildYearVal;
            private String Deliver;
            private String Orientation;
            private String OrientationVal;
            /**
             * Counts are strings, so "3" must be parsed before adding or comparing, and a blank or
             * null count reaches the caller unchanged.
             */
            private String BedroomCount;
            private String LivingRoomCount;
            private String ToiletCount;
            private String OwnerType;
            private String OwnerTypeVal;
            private String CityId;
            private String TradeType;
            private String TradeTypeVal;
            private String RentType;
            private String RentTypeVal;
            private String LeaseTerm;
            private String LeaseTermVal;
            /**
             * Date and time values are kept as raw strings with no format enforced, so parsing
             * depends on the text that was set.
             */
            private String RegisterDate;
            private String CreatedUser;
            private String CreatedUserName;
            private String UserId;
            private String UserName;
            private String DepName;
            private String DepVal;
            private String CreatedTime;
            private String FollowTime;

            /**
             * Layout is stored on its own and is not derived from BedroomCount, LivingRoomCount or
             * ToiletCount; updating those counts leaves Layout as it was.
             */
            private String Layout;
            private String Structure;
            private String StructureVal;
            private String Barage;
            private String Observe;
            private String ObserveVal;
            /**
             * Stored like every other field here, as a String that stays null until setGiveUpData
             * is called.
             */
            private String GiveUpData;

            /**
             * The getter and setter methods below are not grouped in field order; each one reads
             * or writes exactly one field and has no side effects.
             */
            public String getGroupVal() {
                return GroupVal;
            }

            /**
             * The parameter name starts with a lowercase letter, so it does not shadow the field
             * and the assignment needs no this. prefix; renaming the parameter to GroupVal without
             * adding this. would make the line assign the parameter to itself.
             */
            public void setGroupVal(String groupVal) {
                GroupVal = groupVal;
            }

            public String getStatusVal() {
                return StatusVal;
            }

            public void setStatusVal(String statusVal) {
                StatusVal = statusVal;
            }

            public String getSourceVal() {
                return SourceVal;
            }

            public void setSourceVal(String sourceVal) {
                SourceVal = sourceVal;
            }

            public String getAreaVal() {
                return AreaVal;
            }

            public void setAreaVal(String areaVal) {
                AreaVal = areaVal;
            }

            public String getStreetVal() {
                return StreetVal;
            }

            public void setStreetVal(String streetVal) {
                StreetVal = streetVal;
            }

            public String getPaymentVal() {
                return PaymentVal;
            }

            public void setPaymentVal(String paymentVal) {
                PaymentVal = paymentVal;
            }

            public String getPropertyVal() {
                return PropertyVal;
            }

            public void setPropertyVal(String propertyVal) {
                PropertyVal = propertyVal;
            }

            public String getDecorationVal() {
                return DecorationVal;
            }

            public void setDecorationVal(String decorationVal) {
                DecorationVal = decorationVal;
            }

            public String getBuildingTypeVal() {
                return BuildingTypeVal;
            }

            public void setBuildingTypeVal(String buildingTypeVal) {
                BuildingTypeVal = buildingTypeVal;
            }

            public String getBuildYearVal() {
                return BuildYearVal;
            }

            public void setBuildYearVal(String buildYearVal) {
                BuildYearVal = buildYearVal;
            }

            public String getOrientationVal() {
                return OrientationVal;
            }

            public void setOrientationVal(String orientationVal) {
                OrientationVal = orientationVal;
            }

            public String getOwnerTypeVal() {
                return OwnerTypeVal;
            }

            public void setOwnerTypeVal(String ownerTypeVal) {
                OwnerTypeVal = ownerTypeVal;
            }

            public String getTradeTypeVal() {
                return TradeTypeVal;
            }

            public void setTradeTypeVal(String tradeTypeVal) {
                TradeTypeVal = tradeTypeVal;
            }

            public String getDepVal() {
                return DepVal;
            }

            public void setDepVal(String depVal) {
                DepVal = depVal;
            }

            /**
             * Returns the Id string as set, or null; nothing here guarantees that Id values are
             * unique across rows.
             */
            public String getId() {
                return Id;
            }

            /**
             * Here the parameter shares the field's name, so this.Id is what reaches the field;
             * without the prefix, Id = Id would assign the parameter to itself and leave the field
             * null.
             */
            public void setId(String Id) {
                this.Id = Id;
            }

            public String getRentTypeVal() {
                return RentTypeVal;
            }

            public void setRentTypeVal(String rentTypeVal) {
                RentTypeVal = rentTypeVal;
            }

            public String getLeaseTermVal() {
                return LeaseTermVal;
            }

            public void setLeaseTermVal(String leaseTermVal) {
                LeaseTermVal = leaseTermVal;
            }

            /**
             * SquareVal is read independently of Square, SquareMax and SquareMin; the bean does
             * not build it from them.
             */
            public String getSquareVal() {
                return SquareVal;
            }

            public void setSquareVal(String squareVal) {
                SquareVal = squareVal;
            }

            public String getStructureVal() {
                return StructureVal;
            }

            public void setStructureVal(String structureVal) {
                StructureVal = structureVal;
            }

            public String getFloorVal() {
                return FloorVal;
            }

            public void setFloorVal(String floorVal) {
                FloorVal = floorVal;
            }

            public String getObserveVal() {
                return ObserveVal;
            }

            public void setObserveVal(String observeVal) {
                ObserveVal = observeVal;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            /**
             * Returns No exactly as stored; the bean gives it no meaning beyond being a string.
             */
            public String getNo() {
                return No;
            }

            public void setNo(String No) {
                this.No = No;
            }

            public String getGroup() {
                return Group;
            }

            public void setGroup(String Group) {
                this.Group = Group;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public String getSource() {
                return Source;
            }

            public void setSource(String Source) {
                this.Source = Source;
            }

            /**
             * Returns the stored maximum with no check against getSquareMin; a row can hold a
             * maximum smaller than its minimum.
             */
            public String getSquareMax() {
                return SquareMax;
            }

            public void setSquareMax(String SquareMax) {
                this.SquareMax = SquareMax;
            }

            public String getSquareMin() {
                return SquareMin;
            }

            public void setSquareMin(String SquareMin) {
                this.SquareMin = SquareMin;
            }

            public String getSquare() {
                return Square;
            }

            public void setSquare(String Square) {
                this.Square = Square;
            }

            public String getFloorMax() {
                return FloorMax;
            }

            public void setFloorMax(String FloorMax) {
                this.FloorMax = FloorMax;
            }

            public String getFloorMin() {
                return FloorMin;
            }

            public void setFloorMin(String FloorMin) {
                this.FloorMin = FloorMin;
            }

            public String getFloor() {
                return Floor;
            }

            public void setFloor(String Floor) {
                this.Floor = Floor;
            }


            /**
             * Returns the stored string as is; a null or blank value means only that nothing or an
             * empty text was set, not a price of zero.
             */
            public String getTotalPriceMax() {
                return TotalPriceMax;
            }

            public void setTotalPriceMax(String TotalPriceMax) {
                this.TotalPriceMax = TotalPriceMax;
            }

            public String getTotalPriceMin() {
                return TotalPriceMin;
            }

            public void setTotalPriceMin(String TotalPriceMin) {
                this.TotalPriceMin = TotalPriceMin;
            }

            /**
             * TotalPrice is independent of TotalPriceMax and TotalPriceMin, so it may lie outside
             * that range without any error.
             */
            public String getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(String TotalPrice) {
                this.TotalPrice = TotalPrice;
            }

            public String getPriceMax() {
                return PriceMax;
            }

            public void setPriceMax(String PriceMax) {
                this.PriceMax = PriceMax;
            }

            public String getPriceMin() {
                return PriceMin;
            }

            public void setPriceMin(String PriceMin) {
                this.PriceMin = PriceMin;
            }

            /**
             * Price has no computed link to TotalPrice or Square; each was set separately and is
             * returned unchanged.
             */
            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }


            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getExplain() {
                return Explain;
            }

            public void setExplain(String Explain) {
                this.Explain = Explain;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String Area) {
                this.Area = Area;
            }

            public String getStreet() {
                return Street;
            }

            public void setStreet(String Street) {
                this.Street = Street;
            }

            public String getPayment() {
                return Payment;
            }

            public void setPayment(String Payment) {
                this.Payment = Payment;
            }

            public String getProperty() {
                return Property;
            }

            public void setProperty(String Property) {
                this.Property = Property;
            }

            public String getHousingEstateId() {
                return HousingEstateId;
            }

            public void setHousingEstateId(String HousingEstateId) {
                this.HousingEstateId = HousingEstateId;
            }

            public String getHousingEstateName() {
                return HousingEstateName;
            }

            public void setHousingEstateName(String HousingEstateName) {
                this.HousingEstateName = HousingEstateName;
            }

            public String getDecoration() {
                return Decoration;
            }

            public void setDecoration(String Decoration) {
                this.Decoration = Decoration;
            }

            public String getBuildingType() {
                return BuildingType;
            }

            public void setBuildingType(String BuildingType) {
                this.BuildingType = BuildingType;
            }

            public String getBuildYear() {
                return BuildYear;
            }

            public void setBuildYear(String BuildYear) {
                this.BuildYear = BuildYear;
            }

            public String getDeliver() {
                return Deliver;
            }

            public void setDeliver(String Deliver) {
                this.Deliver = Deliver;
            }

            public String getOrientation() {
                return Orientation;
            }

            public void setOrientation(String Orientation) {
                this.Orientation = Orientation;
            }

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

            public String getToiletCount() {
                return ToiletCount;
            }

            public void setToiletCount(String ToiletCount) {
                this.ToiletCount = ToiletCount;
            }

            public String getOwnerType() {
                return OwnerType;
            }

            public void setOwnerType(String OwnerType) {
                this.OwnerType = OwnerType;
            }

            public String getCityId() {
                return CityId;
            }

            public void setCityId(String CityId) {
                this.CityId = CityId;
            }

            public String getTradeType() {
                return TradeType;
            }

            public void setTradeType(String TradeType) {
                this.TradeType = TradeType;
            }

            /**
             * The rent price group mirrors the sale price groups but is stored separately, so a
             * row can carry both sale and rent values at once.
             */
            public String getRentPriceMax() {
                return RentPriceMax;
            }

            public void setRentPriceMax(String RentPriceMax) {
                this.RentPriceMax = RentPriceMax;
            }

            public String getRentPriceMin() {
                return RentPriceMin;
            }

            public void setRentPriceMin(String RentPriceMin) {
                this.RentPriceMin = RentPriceMin;
            }

            public String getRentPrice() {
                return RentPrice;
            }

            public void setRentPrice(String RentPrice) {
                this.RentPrice = RentPrice;
            }

            /**
             * RentType and RentTypeVal, like the other pairs, change only through their own
             * setters.
             */
            public String getRentType() {
                return RentType;
            }

            public void setRentType(String RentType) {
                this.RentType = RentType;
            }

            public String getLeaseTerm() {
                return LeaseTerm;
            }

            public void setLeaseTerm(String LeaseTerm) {
                this.LeaseTerm = LeaseTerm;
            }

            /**
             * Returned as the raw string that was set, so any date arithmetic requires the caller
             * to parse it first.
             */
            public String getRegisterDate() {
                return RegisterDate;
            }

            public void setRegisterDate(String RegisterDate) {
                this.RegisterDate = RegisterDate;
            }

            public String getCreatedUser() {
                return CreatedUser;
            }

            public void setCreatedUser(String CreatedUser) {
                this.CreatedUser = CreatedUser;
            }

            public String getCreatedUserName() {
                return CreatedUserName;
            }

            public void setCreatedUserName(String CreatedUserName) {
                this.CreatedUserName = CreatedUserName;
            }

            /**
             * UserId and CreatedUser are separate fields; setting one does not fill in the other,
             * and their names are held in UserName and CreatedUserName respectively.
             */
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

            public String getDepName() {
                return DepName;
            }

            public void setDepName(String DepName) {
                this.DepName = DepName;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            /**
             * FollowTime is a plain string with no ordering check against CreatedTime.
             */
            public String getFollowTime() {
                return FollowTime;
            }

            public void setFollowTime(String FollowTime) {
                this.FollowTime = FollowTime;
            }

            public String getLayout() {
                return Layout;
            }

            public void setLayout(String Layout) {
                this.Layout = Layout;
            }

            public String getStructure() {
                return Structure;
            }

            public void setStructure(String Structure) {
                this.Structure = Structure;
            }

            /**
             * Key is stored and returned as is; the bean never builds it from Id or No.
             */
            public String getKey() {
                return Key;
            }

            /**
             * Like the Val setters, the lowercase parameter avoids shadowing, so Key = key writes
             * the field without a this. prefix.
             */
            public void setKey(String key) {
                Key = key;
            }

            /**
             * Returns Barage exactly as it was set, or null when it never was.
             */
            public String getBarage() {
                return Barage;
            }

            public void setBarage(String Barage) {
                this.Barage = Barage;
            }
            /**
             * Observe and ObserveVal follow the same pairing rule as the other value pairs:
             * independent fields, independent setters.
             */
            public String getObserve() {
                return Observe;
            }

            public void setObserve(String Observe) {
                this.Observe = Observe;
            }

            /**
             * Returns the GiveUpData string unchanged; no conversion to a date or flag takes place
             * in this bean.
             */
            public String getGiveUpData() {
                return GiveUpData;
            }

            /**
             * Accepts any string including null and overwrites the previous value, which is the
             * behaviour shared by every setter in these three classes.
             */
            public void setGiveUpData(String GiveUpData) {
                this.GiveUpData = GiveUpData;
            }
        }
    }
}
