/*
 * Carries the criteria for a house list request as String fields: paging, sort order, keyword,
 * date range, status, owner and trade filters, and several min/max range pairs. Each field has
 * only a getter and setter, starts as null and holds whatever text was last set, and nothing
 * converts or compares the values. Unlike HouseAddBean, this class does not extend BaseBean.
 */
package ercs.com.ercshouseresources.housecustomerbean;

public class HouseListBean {
    private String Area;
    private String Status;
    /**
     * OrderBy is free text, and the bean does not restrict it to any set of values.
     */
    private String OrderBy;
    /**
     * pageSize and pageIndex are the only fields here that start with a lowercase letter, which is
     * why their setters need "this." to reach the field.
     */
    private String pageSize;
    private String pageIndex;

    private String TradeType;

    /**
     * BeginDate and EndDate are set separately, so any order between them is left to whoever reads
     * the bean.
     */
    private String BeginDate;
    private String EndDate;

    private String DepName;
    private String UserName;

    /**
     * StatusName is kept apart from Status, and setting one does not fill in the other.
     */
    private String StatusName;
    private String OwnerType;
    private String KeyWord;
    private String UserId;

    /**
     * Each range end is set on its own. For example, SquareMin "80" with SquareMax left null is a
     * state this bean can hold, and how a missing end is treated depends on the code that reads
     * it.
     */
    private String SquareMin;
    private String SquareMax;
    private String SaleTotalMin;
    private String SaleTotalMax;
    private String SalePriceMin;
    private String SalePriceMax;

    private String BuildingType;
    private String BedroomCount;
    private String Structure;
    private String Orientation;
    private String Decoration;
    /**
     * FloorMin and FloorMax follow the same min/max pattern, again as text, for example "3" and
     * "15".
     */
    private String FloorMin;
    private String FloorMax;
    private String Key;
    private String Barage;
    private String Property;
    /**
     * BuildYearMin and BuildYearMax are strings too, so comparing them as text differs from
     * comparing them as numbers once they have different lengths.
     */
    private String BuildYearMin;
    private String BuildYearMax;

    private String PaymentMode;
    private String PriceCondition;
    private String Observe;
    /**
     * GiveUpDataMin and GiveUpDataMax bound the same value that HouseAddBean stores in GiveUpData,
     * and both are kept as unparsed text.
     */
    private String GiveUpDataMin;
    private String GiveUpDataMax;

    private String Group;
    private String Source;

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(String orderBy) {
        OrderBy = orderBy;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        // The parameter has exactly the same name as the field. Without "this.", the line would
        // assign the parameter to itself and the field would stay null.
        this.pageSize = pageSize;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getTradeType() {
        return TradeType;
    }

    public void setTradeType(String tradeType) {
        TradeType = tradeType;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getDepName() {
        return DepName;
    }

    public void setDepName(String depName) {
        DepName = depName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getOwnerType() {
        return OwnerType;
    }

    public void setOwnerType(String ownerType) {
        OwnerType = ownerType;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    /**
     * KeyWord stores the text as given, including empty or surrounding spaces, because the setter
     * does no trimming.
     */
    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getSquareMin() {
        return SquareMin;
    }

    public void setSquareMin(String squareMin) {
        SquareMin = squareMin;
    }

    public String getSquareMax() {
        return SquareMax;
    }

    public void setSquareMax(String squareMax) {
        SquareMax = squareMax;
    }

    public String getSaleTotalMin() {
        return SaleTotalMin;
    }

    public void setSaleTotalMin(String saleTotalMin) {
        SaleTotalMin = saleTotalMin;
    }

    public String getSaleTotalMax() {
        return SaleTotalMax;
    }

    public void setSaleTotalMax(String saleTotalMax) {
        SaleTotalMax = saleTotalMax;
    }

    public String getSalePriceMin() {
        return SalePriceMin;
    }

    public void setSalePriceMin(String salePriceMin) {
        SalePriceMin = salePriceMin;
    }

    public String getSalePriceMax() {
        return SalePriceMax;
    }

    public void setSalePriceMax(String salePriceMax) {
        SalePriceMax = salePriceMax;
    }

    public String getBuildingType() {
        return BuildingType;
    }

    public void setBuildingType(String buildingType) {
        BuildingType = buildingType;
    }

    public String getBedroomCount() {
        return BedroomCount;
    }

    public void setBedroomCount(String bedroomCount) {
        BedroomCount = bedroomCount;
    }

    public String getStructure() {
        return Structure;
    }

    public void setStructure(String structure) {
        Structure = structure;
    }

    public String getOrientation() {
        return Orientation;
    }

    public void setOrientation(String orientation) {
        Orientation = orientation;
    }

    public String getDecoration() {
        return Decoration;
    }

    public void setDecoration(String decoration) {
        Decoration = decoration;
    }

    public String getFloorMin() {
        return FloorMin;
    }

    public void setFloorMin(String floorMin) {
        FloorMin = floorMin;
    }

    public String getFloorMax() {
        return FloorMax;
    }

    public void setFloorMax(String floorMax) {
        FloorMax = floorMax;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getBarage() {
        return Barage;
    }

    public void setBarage(String barage) {
        Barage = barage;
    }

    public String getProperty() {
        return Property;
    }

    public void setProperty(String property) {
        Property = property;
    }

    public String getBuildYearMin() {
        return BuildYearMin;
    }

    public void setBuildYearMin(String buildYearMin) {
        BuildYearMin = buildYearMin;
    }

    public String getBuildYearMax() {
        return BuildYearMax;
    }

    public void setBuildYearMax(String buildYearMax) {
        BuildYearMax = buildYearMax;
    }

    public String getPaymentMode() {
        return PaymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        PaymentMode = paymentMode;
    }

    public String getPriceCondition() {
        return PriceCondition;
    }

    public void setPriceCondition(String priceCondition) {
        PriceCondition = priceCondition;
    }

    public String getObserve() {
        return Observe;
    }

    public void setObserve(String observe) {
        Observe = observe;
    }

    public String getGiveUpDataMin() {
        return GiveUpDataMin;
    }

    public void setGiveUpDataMin(String giveUpDataMin) {
        GiveUpDataMin = giveUpDataMin;
    }

    public String getGiveUpDataMax() {
        return GiveUpDataMax;
    }

    public void setGiveUpDataMax(String giveUpDataMax) {
        GiveUpDataMax = giveUpDataMax;
    }

    /**
     * Group and Source use the same plain accessor pattern as the rest of the class.
     */
    public String getGroup() {
        return Group;
    }

    public void setGroup(String group) {
        Group = group;
    }

    public String getSource() {
        return Source;
    }

    /**
     * Stores the reference as passed. getSource returns it unchanged, or null if it was never set.
     */
    public void setSource(String source) {
        Source = source;
    }
}
