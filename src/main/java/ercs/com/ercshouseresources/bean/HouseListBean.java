/*
 * Models a response whose Data is a list of property records, each a nested DataBean holding ids,
 * display names, prices, areas, owner and contact details, and trust values. Every field is a
 * String behind a plain getter and setter that do no parsing, checking or derivation, so whoever
 * reads prices, areas or counts must parse them. Many values come as an id field plus a matching
 * Name field, and the class keeps no link between the two.
 */
package ercs.com.ercshouseresources.bean;

import java.io.Serializable;
import java.util.List;

public class HouseListBean extends BaseBean {
    /**
     * Inside this class the name DataBean means the nested class below, not the top-level DataBean
     * in the same package, because a member type shadows a same-package type with the same name.
     */
    private List<DataBean> Data;

    /**
     * Returns the stored list itself, or null if it was never set, so callers need a null check
     * before iterating.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Stores the given reference as it is, so later changes to that list show through this bean.
     */
    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * A non-static inner class, so building a record needs an enclosing HouseListBean instance,
     * and each record keeps a reference to it. Field names keep the capitalised key spelling of
     * the sample record below, so renaming a field breaks any mapping that matches by field name.
     */
    public class DataBean implements Serializable{
        /**
         * AreaId : ce23242d-bbd1-4b0a-8774-7802e68b4f0d
         * BedroomCount : 1
         * BuildingType : 87ee7712-79d2-4af8-abc0-ab9ed60da611
         * CityId : f7d6a4d8-c5e9-43eb-9785-4ae6286a70c9
         * Decoration : f32c2c39-33c7-4632-b3e7-6596e2f3b42f
         * DepId : 0d2b7970-bb7b-4bb1-a949-936e9aeedb0b
         * EstateId : cf6ccbeb-3ca8-4052-bf25-1fcee6efaa91
         * Floor : 1
         * Id : b6902b4a-5a54-45ce-b707-6c77c3f62b91
         * OwnerNationality : 86c020a7-109b-4e45-a608-d9d6b4f2c2c6
         * PresentSituation : a5681128-5d5a-4a7f-949d-9d7cbbcdda1d
         * PropertyNo : 123
         * PropertyRightType : 68d7dc00-6428-4b66-a5d7-c9bfd92239de
         * PropertyRightTypeName : 商品房
         * Purpose : 1b0022bb-71ef-4d10-9b7d-7b601f923807
         * PurposeName : 住宅
         * Remark : 啊啊啊啊
         * RentPrice : 22.00
         * RentTotal : 1.00
         * RoomType : 1-1-1-1
         * SalePrice : 0.00
         * SaleTotal : 0.00
         * Source : a5681128-5d5a-4a7f-949d-9d7cbbcdda1d
         * SourceName : 委托
         * Square : 98.00
         * SquareUse : 99.00
         * StreetId : 26f97d5a-5288-4da5-a51a-a2fce97cff01
         * Tax : 1c258a15-cb03-4cbc-9b53-987a4509f979
         * TaxName : 交个人
         * ToiletCount : 1
         * TradeType : 0af6d67c-8e15-43ba-8223-d7cffcb85748
         * TradeTypeName : 租房
         * VerandaCount : 1
         */

        private String AreaId;
        /**
         * Room counts such as BedroomCount, LivingRoomCount, ToiletCount and VerandaCount are
         * separate strings like "1". They are independent of RoomType, so setting one never
         * changes the others.
         */
        private String BedroomCount;
        /**
         * BuildingType holds an id and BuildingTypeName its label; each has its own setter and
         * neither fills the other.
         */
        private String BuildingType;
        private String BuildingTypeName;//楼栋
        /**
         * CityId, like the other id fields, is stored exactly as given, with no format check.
         */
        private String CityId;
        /**
         * ContactsName and ContactsPhone are kept apart from OwnerName and OwnerPhone; nothing
         * copies one pair into the other.
         */
        private String ContactsName;
        private String ContactsPhone;
        /**
         * Decoration is an id and DecorationName its label, set independently.
         */
        private String Decoration;
        private String DecorationName;
        /**
         * DepId pairs with DepName further down, and UserId with UserName; the class does no
         * lookup between an id and its name.
         */
        private String DepId;
        private String EstateId;//新房的需要这个小区ID
        /**
         * Floor and FloorAll are independent strings; nothing here checks that the floor is within
         * the total.
         */
        private String Floor;
        private String FloorAll;
        /**
         * Id identifies the record itself, unlike the many reference ids such as AreaId or
         * EstateId.
         */
        private String Id;
        private String OwnerName;
        /**
         * OwnerNationality is an id, and OwnerNationalityName holds the matching label.
         */
        private String OwnerNationality;
        private String OwnerNationalityName;
        private String OwnerPhone;
        /**
         * PresentSituation is an id and PresentSituationName its label.
         */
        private String PresentSituation;
        private String PresentSituationName;
        /**
         * PropertyNo is free text and is separate from No, RoomNo and RoomNumber.
         */
        private String PropertyNo;
        /**
         * The property right type id; its label is in PropertyRightTypeName.
         */
        private String PropertyRightType;
        private String PropertyRightTypeName;//证书名称
        private String Purpose;//用途id
        private String PurposeName;//用途
        private String Remark;
        /**
         * RentPrice, RentTotal, SalePrice and SaleTotal are separate decimal strings such as
         * "22.00". No total is computed from a price here, so each must be set on its own.
         */
        private String RentPrice;
        private String RentTotal;
        /**
         * RoomNo and RoomNumber are two distinct fields with their own accessors; writing one
         * leaves the other unchanged.
         */
        private String RoomNo;
        /**
         * The sample holds four numbers joined by hyphens; this class never splits it or checks it
         * against the count fields.
         */
        private String RoomType;//房型
        private String SalePrice;
        private String SaleTotal;//售价=总售价
        /**
         * Source is an id, and SourceName holds its label.
         */
        private String Source;
        private String SourceName;//房源类型
        /**
         * Square and SquareUse are decimal strings such as "98.00", with no check that usable area
         * is within building area.
         */
        private String Square;//建筑面积
        private String SquareUse;//使用面积
        /**
         * StreetId pairs with StreetName below.
         */
        private String StreetId;
        /**
         * Tax is an id, and TaxName holds its label.
         */
        private String Tax;
        private String TaxName;//交个人
        private String ToiletCount;
        /**
         * TradeType and TradeTypeChild are ids whose labels are TradeTypeName and
         * TradeTypeChildName; the class does not check that the child belongs to the parent.
         */
        private String TradeType;
        private String TradeTypeChild;//委托类型id
        private String TradeTypeChildName;
        private String TradeTypeName;//委托类型
        private String VerandaCount;
        /**
         * AreaName is the label for AreaId.
         */
        private String AreaName;
        private String StreetName;//所属板块
        private String EstateName;//楼宇名称
        private String RoomNumber;//房号
        private String UserId;
        private String DepName;
        private String UserName;
        /**
         * ComplementName is the label for Complement, which is declared further down.
         */
        private String ComplementName;
        /**
         * BuildingPosition is free text with no matching id field.
         */
        private String BuildingPosition;
        /**
         * OrientationName is the label for Orientation, which is declared lower down next to its
         * accessors.
         */
        private String OrientationName;
        private String GiveUpData;//放弃数据
        private String MgtCost;//物业费用
        /**
         * The living room count, kept as text like the other counts.
         */
        private String LivingRoomCount;

        /**
         * Each getter returns the raw field, which stays null until a setter fills it; no default
         * value is supplied.
         */
        public String getTradeType() {
            return TradeType;
        }

        public void setTradeType(String tradeType) {
            TradeType = tradeType;
        }

        public String getTradeTypeChild() {
            return TradeTypeChild;
        }

        public void setTradeTypeChild(String tradeTypeChild) {
            TradeTypeChild = tradeTypeChild;
        }

        public String getOrientation() {
            return Orientation;
        }

        public void setOrientation(String orientation) {
            Orientation = orientation;
        }

        /**
         * This field is declared after its accessors. Java resolves field names anywhere in the
         * class body, so the placement has no effect, and the same holds for the other late fields
         * below.
         */
        private String Orientation;

        public String getAreaId() {
            return AreaId;
        }

        public void setAreaId(String areaId) {
            AreaId = areaId;
        }

        public String getBuildingType() {
            return BuildingType;
        }

        public void setBuildingType(String buildingType) {
            BuildingType = buildingType;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String cityId) {
            CityId = cityId;
        }

        public String getDecoration() {
            return Decoration;
        }

        public void setDecoration(String decoration) {
            Decoration = decoration;
        }

        public String getEstateId() {
            return EstateId;
        }

        public void setEstateId(String estateId) {
            EstateId = estateId;
        }

        public String getOwnerNationality() {
            return OwnerNationality;
        }

        public void setOwnerNationality(String ownerNationality) {
            OwnerNationality = ownerNationality;
        }

        public String getPresentSituation() {
            return PresentSituation;
        }

        public void setPresentSituation(String presentSituation) {
            PresentSituation = presentSituation;
        }

        public String getPropertyRightType() {
            return PropertyRightType;
        }

        public void setPropertyRightType(String propertyRightType) {
            PropertyRightType = propertyRightType;
        }

        public String getPurpose() {
            return Purpose;
        }

        public void setPurpose(String purpose) {
            Purpose = purpose;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String source) {
            Source = source;
        }

        public String getTax() {
            return Tax;
        }

        public void setTax(String tax) {
            Tax = tax;
        }

        public String getDataStatus() {
            return DataStatus;
        }

        public void setDataStatus(String dataStatus) {
            DataStatus = dataStatus;
        }

        /**
         * DataStatus is a status code, and DataStatusName near the end holds its label.
         */
        private String DataStatus;

        public String getStreetId() {
            return StreetId;
        }

        public void setStreetId(String streetId) {
            StreetId = streetId;
        }

        public String getTrustType() {
            return TrustType;
        }

        public void setTrustType(String trustType) {
            TrustType = trustType;
        }

        /**
         * TrustType pairs with TrustTypeName. The trust fields are independent, so TrustDay is not
         * computed from TrustBeginData and TrustEndData.
         */
        private String TrustType;

        public String getComplement() {
            return Complement;
        }

        public void setComplement(String complement) {
            Complement = complement;
        }

        /**
         * Complement is an id whose label is ComplementName.
         */
        private String Complement;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getDepId() {
            return DepId;
        }

        public void setDepId(String depId) {
            DepId = depId;
        }

        public String getNo() {
            return No;
        }

        public void setNo(String no) {
            No = no;
        }

        /**
         * No is a plain string with its own accessors.
         */
        private String No;

        public String getTradeTypeName() {
            return TradeTypeName;
        }

        public void setTradeTypeName(String tradeTypeName) {
            TradeTypeName = tradeTypeName;
        }

        public String getTradeTypeChildName() {
            return TradeTypeChildName;
        }

        public void setTradeTypeChildName(String tradeTypeChildName) {
            TradeTypeChildName = tradeTypeChildName;
        }

        public String getBuildingPosition() {
            return BuildingPosition;
        }

        public void setBuildingPosition(String buildingPosition) {
            BuildingPosition = buildingPosition;
        }

        public String getFloor() {
            return Floor;
        }

        public void setFloor(String floor) {
            Floor = floor;
        }

        public String getRoomNo() {
            return RoomNo;
        }

        public void setRoomNo(String roomNo) {
            RoomNo = roomNo;
        }

        public String getRoomType() {
            return RoomType;
        }

        public void setRoomType(String roomType) {
            RoomType = roomType;
        }

        public String getSquare() {
            return Square;
        }

        public void setSquare(String square) {
            Square = square;
        }

        public String getOrientationName() {
            return OrientationName;
        }

        public void setOrientationName(String orientationName) {
            OrientationName = orientationName;
        }

        public String getSaleTotal() {
            return SaleTotal;
        }

        public void setSaleTotal(String saleTotal) {
            SaleTotal = saleTotal;
        }

        public String getRentTotal() {
            return RentTotal;
        }

        public void setRentTotal(String rentTotal) {
            RentTotal = rentTotal;
        }

        public String getBedroomCount() {
            return BedroomCount;
        }

        public void setBedroomCount(String bedroomCount) {
            BedroomCount = bedroomCount;
        }

        public String getBuildingTypeName() {
            return BuildingTypeName;
        }

        public void setBuildingTypeName(String buildingTypeName) {
            BuildingTypeName = buildingTypeName;
        }

        public String getBuildYear() {
            return BuildYear;
        }

        public void setBuildYear(String buildYear) {
            BuildYear = buildYear;
        }

        /**
         * BuildYear is kept as text, not checked or converted to a number.
         */
        private String BuildYear;

        public String getContactsName() {
            return ContactsName;
        }

        public void setContactsName(String contactsName) {
            ContactsName = contactsName;
        }

        public String getContactsPhone() {
            return ContactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            ContactsPhone = contactsPhone;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public void setCreatedTime(String createdTime) {
            CreatedTime = createdTime;
        }

        public String getDecorationName() {
            return DecorationName;
        }

        public void setDecorationName(String decorationName) {
            DecorationName = decorationName;
        }

        public String getFloorAll() {
            return FloorAll;
        }

        public void setFloorAll(String floorAll) {
            FloorAll = floorAll;
        }

        public String getGiveUpData() {
            return GiveUpData;
        }

        public void setGiveUpData(String giveUpData) {
            GiveUpData = giveUpData;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getLivingRoomCount() {
            return LivingRoomCount;
        }

        public void setLivingRoomCount(String livingRoomCount) {
            LivingRoomCount = livingRoomCount;
        }

        public String getMgtCost() {
            return MgtCost;
        }

        public void setMgtCost(String mgtCost) {
            MgtCost = mgtCost;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public void setOwnerName(String ownerName) {
            OwnerName = ownerName;
        }

        public String getOwnerNationalityName() {
            return OwnerNationalityName;
        }

        public void setOwnerNationalityName(String ownerNationalityName) {
            OwnerNationalityName = ownerNationalityName;
        }

        public String getOwnerPhone() {
            return OwnerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            OwnerPhone = ownerPhone;
        }

        public String getPresentSituationName() {
            return PresentSituationName;
        }

        public void setPresentSituationName(String presentSituationName) {
            PresentSituationName = presentSituationName;
        }

        public String getPropertyNo() {
            return PropertyNo;
        }

        public void setPropertyNo(String propertyNo) {
            PropertyNo = propertyNo;
        }

        public String getPropertyRightTypeName() {
            return PropertyRightTypeName;
        }

        public void setPropertyRightTypeName(String propertyRightTypeName) {
            PropertyRightTypeName = propertyRightTypeName;
        }

        public String getPurposeName() {
            return PurposeName;
        }

        public void setPurposeName(String purposeName) {
            PurposeName = purposeName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public String getRentPrice() {
            return RentPrice;
        }

        public void setRentPrice(String rentPrice) {
            RentPrice = rentPrice;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(String salePrice) {
            SalePrice = salePrice;
        }

        public String getSourceName() {
            return SourceName;
        }

        public void setSourceName(String sourceName) {
            SourceName = sourceName;
        }

        public String getSquareUse() {
            return SquareUse;
        }

        public void setSquareUse(String squareUse) {
            SquareUse = squareUse;
        }

        public String getDataStatusName() {
            return DataStatusName;
        }

        public void setDataStatusName(String dataStatusName) {
            DataStatusName = dataStatusName;
        }

        public String getTaxName() {
            return TaxName;
        }

        public void setTaxName(String taxName) {
            TaxName = taxName;
        }

        public String getToiletCount() {
            return ToiletCount;
        }

        public void setToiletCount(String toiletCount) {
            ToiletCount = toiletCount;
        }

        public String getTrustBeginData() {
            return TrustBeginData;
        }

        public void setTrustBeginData(String trustBeginData) {
            TrustBeginData = trustBeginData;
        }

        public String getTrustEndData() {
            return TrustEndData;
        }

        public void setTrustEndData(String trustEndData) {
            TrustEndData = trustEndData;
        }

        public String getTrustTypeName() {
            return TrustTypeName;
        }

        public void setTrustTypeName(String trustTypeName) {
            TrustTypeName = trustTypeName;
        }

        public String getVerandaCount() {
            return VerandaCount;
        }

        public void setVerandaCount(String verandaCount) {
            VerandaCount = verandaCount;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String areaName) {
            AreaName = areaName;
        }

        public String getStreetName() {
            return StreetName;
        }

        public void setStreetName(String streetName) {
            StreetName = streetName;
        }

        public String getEstateName() {
            return EstateName;
        }

        public void setEstateName(String estateName) {
            EstateName = estateName;
        }

        public String getRoomNumber() {
            return RoomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            RoomNumber = roomNumber;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getDepName() {
            return DepName;
        }

        public void setDepName(String depName) {
            DepName = depName;
        }

        public String getComplementName() {
            return ComplementName;
        }

        public void setComplementName(String complementName) {
            ComplementName = complementName;
        }

        /**
         * CreatedTime is stored as received, with no date parsing.
         */
        private String CreatedTime;
        private String DataStatusName; //数据状态

    /**
     * These accessors belong to the nested record despite their indentation, because the record's
     * closing brace comes after TrustTypeName.
     */
    public String getTrustDay() {
        return TrustDay;
    }

    public void setTrustDay(String trustDay) {
        TrustDay = trustDay;
    }

    private String TrustDay;
        /**
         * TrustBeginData and TrustEndData are plain strings; nothing parses them or checks that
         * the end comes after the beginning.
         */
        private String TrustBeginData;
        private String TrustEndData;
        private String TrustTypeName;
    }


}
