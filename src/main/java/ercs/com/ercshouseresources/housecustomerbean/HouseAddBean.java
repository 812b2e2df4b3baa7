/*
 * Holds the data for one house listing as plain text values, each with a getter and setter pair
 * and no logic between them. Every value is a String, including room counts, floors, prices,
 * years, ids and the coordinate string, so any parsing or formatting happens in the code that
 * fills or reads the bean. Fields start as null and change only through their own setters, which
 * store the reference passed in without trimming or checks, so there is no required order of
 * calls. The class extends BaseBean, and nothing here overrides or calls into it.
 */
package ercs.com.ercshouseresources.housecustomerbean;

import ercs.com.ercshouseresources.bean.BaseBean;

public class HouseAddBean extends BaseBean {
    /**
     * Id and HouseSourceId are separate identifiers with separate accessors, so setting one leaves
     * the other as it was, including null.
     */
    private String Id;
    private String HouseSourceId;
    private String Name;
    private String Phone;
    /**
     * Remark has its own accessor pair, apart from Remarks declared further down, so writing one
     * never changes the other.
     */
    private String Remark;
    private String Deliver;
    private String Group;
    private String AreaId;
    /**
     * Floor and FloorTotal are stored independently. Any relation between them, such as a floor of
     * "12" against a total of "6", is left to the code that fills or reads them.
     */
    private String Floor;
    private String FloorTotal;
    /**
     * HousingEstateId and HousingEstateName are set by separate calls. If only the id is changed,
     * the name still holds the earlier value.
     */
    private String HousingEstateId;
    private String EstateNo;
    private String Address;
    private String Orientation;
    /**
     * BedroomCount through KitchenCount hold counts as text, for example "3". Turning one into a
     * number with Integer.parseInt throws NumberFormatException for null, empty or non-numeric
     * values such as "three".
     */
    private String BedroomCount;
    private String LivingRoomCount;
    private String ToiletCount;
    private String VerandaCount;
    private String KitchenCount;
    private String Decoration;
    /**
     * BuildYear and PropertyYear are text as well, so comparing "1998" with "2005" as strings
     * works only while both have the same number of digits.
     */
    private String BuildYear;
    private String BuildingType;
    private String Property;
    private String PropertyYear;
    /**
     * Key and KeyNum are independent fields, and neither setter touches the other.
     */
    private String Key;
    private String KeyNum;
    /**
     * Square and SquareUse are two separate area values kept as text. The bean does not compute
     * one from the other.
     */
    private String Square;
    private String SquareUse;
    private String Structure;
    private String PropertyNo;
    private String Barage;
    private String BarageContent;
    private String Source;
    /**
     * SalePrice and SaleTotal are not linked. Setting a total of "1200000" leaves the price
     * unchanged, and setting the price leaves the total unchanged.
     */
    private String SalePrice;
    private String SaleTotal;
    /**
     * RentPrice, RentMode and RentDeposit sit alongside the sale fields. All of them can hold
     * values at the same time because nothing clears one group when the other is set.
     */
    private String RentPrice;
    private String RentMode;
    private String RentDeposit;
    /**
     * GiveUpData is stored as whatever text the caller supplies, with no date parsing in this
     * class.
     */
    private String GiveUpData;
    private String PaymentMode;
    private String No;
    private String Status;
    private String TradeType;
    private String LeaseTerm;
    private String Observe;
    private String PriceCondition;
    /**
     * OwnerName with OwnerPhone, and OwnerName2 with OwnerPhone2, form two independent contact
     * pairs. Clearing the first pair does not move the second into its place.
     */
    private String OwnerName;
    private String OwnerType;
    private String TrustType;
    private String OwnerPhone;
    private String OwnerName2;
    private String OwnerPhone2;
    private String Remarks;
    private String Explain;
    private String Traffic;
    /**
     * LngLat is a single string, not two numbers. The bean does not split it, so its format is
     * whatever the caller stores.
     */
    private String LngLat;
    private String UserId;
    private String HouseType;

    /**
     * HousingEstateName is declared after the other fields, but its accessors sit next to
     * HousingEstateId's. The order of declaration does not change how either pair behaves.
     */
    private String HousingEstateName;

    /**
     * FacilitiesIds is one string rather than a collection, so several ids have to be joined into
     * this text, and split out of it, by the callers.
     */
    private String FacilitiesIds;

    public String getId() {
        return Id;
    }

    /**
     * Assigning with "Id = id" works without "this." because Java names are case-sensitive, so the
     * field Id and the parameter id are different names. Every setter in this class relies on the
     * same difference in case.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getHouseSourceId() {
        return HouseSourceId;
    }

    public void setHouseSourceId(String houseSourceId) {
        HouseSourceId = houseSourceId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getDeliver() {
        return Deliver;
    }

    public void setDeliver(String deliver) {
        Deliver = deliver;
    }

    public String getGroup() {
        return Group;
    }

    public void setGroup(String group) {
        Group = group;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String floor) {
        Floor = floor;
    }

    public String getFloorTotal() {
        return FloorTotal;
    }

    public void setFloorTotal(String floorTotal) {
        FloorTotal = floorTotal;
    }

    public String getHousingEstateId() {
        return HousingEstateId;
    }

    public void setHousingEstateId(String housingEstateId) {
        HousingEstateId = housingEstateId;
    }

    /**
     * These accessors belong to the field declared last but one. They return null until
     * setHousingEstateName has been called.
     */
    public String getHousingEstateName() {
        return HousingEstateName;
    }

    public void setHousingEstateName(String housingEstateName) {
        HousingEstateName = housingEstateName;
    }

    public String getEstateNo() {
        return EstateNo;
    }

    public void setEstateNo(String estateNo) {
        EstateNo = estateNo;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getOrientation() {
        return Orientation;
    }

    public void setOrientation(String orientation) {
        Orientation = orientation;
    }

    public String getBedroomCount() {
        return BedroomCount;
    }

    public void setBedroomCount(String bedroomCount) {
        BedroomCount = bedroomCount;
    }

    public String getLivingRoomCount() {
        return LivingRoomCount;
    }

    public void setLivingRoomCount(String livingRoomCount) {
        LivingRoomCount = livingRoomCount;
    }

    public String getToiletCount() {
        return ToiletCount;
    }

    public void setToiletCount(String toiletCount) {
        ToiletCount = toiletCount;
    }

    public String getVerandaCount() {
        return VerandaCount;
    }

    public void setVerandaCount(String verandaCount) {
        VerandaCount = verandaCount;
    }

    public String getKitchenCount() {
        return KitchenCount;
    }

    public void setKitchenCount(String kitchenCount) {
        KitchenCount = kitchenCount;
    }

    public String getDecoration() {
        return Decoration;
    }

    public void setDecoration(String decoration) {
        Decoration = decoration;
    }

    public String getBuildYear() {
        return BuildYear;
    }

    public void setBuildYear(String buildYear) {
        BuildYear = buildYear;
    }

    public String getBuildingType() {
        return BuildingType;
    }

    public void setBuildingType(String buildingType) {
        BuildingType = buildingType;
    }

    public String getProperty() {
        return Property;
    }

    public void setProperty(String property) {
        Property = property;
    }

    public String getPropertyYear() {
        return PropertyYear;
    }

    public void setPropertyYear(String propertyYear) {
        PropertyYear = propertyYear;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getKeyNum() {
        return KeyNum;
    }

    public void setKeyNum(String keyNum) {
        KeyNum = keyNum;
    }

    public String getSquare() {
        return Square;
    }

    public void setSquare(String square) {
        Square = square;
    }

    public String getSquareUse() {
        return SquareUse;
    }

    public void setSquareUse(String squareUse) {
        SquareUse = squareUse;
    }

    public String getStructure() {
        return Structure;
    }

    public void setStructure(String structure) {
        Structure = structure;
    }

    public String getPropertyNo() {
        return PropertyNo;
    }

    public void setPropertyNo(String propertyNo) {
        PropertyNo = propertyNo;
    }

    public String getBarage() {
        return Barage;
    }

    public void setBarage(String barage) {
        Barage = barage;
    }

    public String getBarageContent() {
        return BarageContent;
    }

    public void setBarageContent(String barageContent) {
        BarageContent = barageContent;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(String salePrice) {
        SalePrice = salePrice;
    }

    public String getSaleTotal() {
        return SaleTotal;
    }

    public void setSaleTotal(String saleTotal) {
        SaleTotal = saleTotal;
    }

    public String getRentPrice() {
        return RentPrice;
    }

    public void setRentPrice(String rentPrice) {
        RentPrice = rentPrice;
    }

    public String getRentMode() {
        return RentMode;
    }

    public void setRentMode(String rentMode) {
        RentMode = rentMode;
    }

    public String getRentDeposit() {
        return RentDeposit;
    }

    public void setRentDeposit(String rentDeposit) {
        RentDeposit = rentDeposit;
    }

    public String getGiveUpData() {
        return GiveUpData;
    }

    /**
     * Stores the value as passed. A later call to getGiveUpData returns the same reference, or
     * null if none was set.
     */
    public void setGiveUpData(String giveUpData) {
        GiveUpData = giveUpData;
    }

    public String getPaymentMode() {
        return PaymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        PaymentMode = paymentMode;
    }

    public String getNo() {
        return No;
    }

    public void setNo(String no) {
        No = no;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getTradeType() {
        return TradeType;
    }

    public void setTradeType(String tradeType) {
        TradeType = tradeType;
    }

    public String getLeaseTerm() {
        return LeaseTerm;
    }

    public void setLeaseTerm(String leaseTerm) {
        LeaseTerm = leaseTerm;
    }

    public String getObserve() {
        return Observe;
    }

    public void setObserve(String observe) {
        Observe = observe;
    }

    public String getPriceCondition() {
        return PriceCondition;
    }

    public void setPriceCondition(String priceCondition) {
        PriceCondition = priceCondition;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public String getOwnerType() {
        return OwnerType;
    }

    public void setOwnerType(String ownerType) {
        OwnerType = ownerType;
    }

    public String getTrustType() {
        return TrustType;
    }

    public void setTrustType(String trustType) {
        TrustType = trustType;
    }

    public String getOwnerPhone() {
        return OwnerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        OwnerPhone = ownerPhone;
    }

    public String getOwnerName2() {
        return OwnerName2;
    }

    public void setOwnerName2(String ownerName2) {
        OwnerName2 = ownerName2;
    }

    public String getOwnerPhone2() {
        return OwnerPhone2;
    }

    public void setOwnerPhone2(String ownerPhone2) {
        OwnerPhone2 = ownerPhone2;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public String getTraffic() {
        return Traffic;
    }

    public void setTraffic(String traffic) {
        Traffic = traffic;
    }

    public String getLngLat() {
        return LngLat;
    }

    public void setLngLat(String lngLat) {
        LngLat = lngLat;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * HouseType is separate from BuildingType and TradeType, and each is read through its own
     * getter.
     */
    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String houseType) {
        HouseType = houseType;
    }

    /**
     * Returns the stored id text unchanged, or null if setFacilitiesIds was never called.
     */
    public String getFacilitiesIds() {
        return FacilitiesIds;
    }

    public void setFacilitiesIds(String facilitiesIds) {
        FacilitiesIds = facilitiesIds;
    }
}
