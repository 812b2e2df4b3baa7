/*
 * Response bean for one building's details, with a single Data object of fifteen string fields.
 * PropertyDetailActivity.show reads the first thirteen, from Developers to PropertyFee, in
 * declaration order and writes them into its text views. Loan and LoanRate are not read there.
 */
package ercs.com.ercshouseresources.bean;

/**
 * 楼盘详情：楼盘的物业信息（低价房另有贷款说明、利率）
 */
public class BuildingInfoBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * Every field is a String, so prices, areas, ratios and counts reach the screen unparsed,
     * shown exactly as the server wrote them.
     */
    public static class DataBean {
        /**
         * The order of these thirteen fields mirrors the values array in
         * PropertyDetailActivity.show; if one is added or moved, that array and the views passed
         * to show must change together.
         */
        private String Developers;
        private String ReferencePrice;
        private String OpeningTime;
        private String ExpressingTime;
        private String BuildingClass;
        private String DecorationCondition;
        private String CoveredArea;
        private String TotalHouseholds;
        private String PlotRatio;
        private String GreeningRatio;
        private String CarNumber;
        private String PropertyCompany;
        private String PropertyFee;
        private String Loan;
        private String LoanRate;

        public String getDevelopers() {
            return Developers;
        }

        public String getReferencePrice() {
            return ReferencePrice;
        }

        public String getOpeningTime() {
            return OpeningTime;
        }

        public String getExpressingTime() {
            return ExpressingTime;
        }

        public String getBuildingClass() {
            return BuildingClass;
        }

        public String getDecorationCondition() {
            return DecorationCondition;
        }

        public String getCoveredArea() {
            return CoveredArea;
        }

        public String getTotalHouseholds() {
            return TotalHouseholds;
        }

        public String getPlotRatio() {
            return PlotRatio;
        }

        public String getGreeningRatio() {
            return GreeningRatio;
        }

        public String getCarNumber() {
            return CarNumber;
        }

        public String getPropertyCompany() {
            return PropertyCompany;
        }

        public String getPropertyFee() {
            return PropertyFee;
        }

        public String getLoan() {
            return Loan;
        }

        public String getLoanRate() {
            return LoanRate;
        }
    }
}
