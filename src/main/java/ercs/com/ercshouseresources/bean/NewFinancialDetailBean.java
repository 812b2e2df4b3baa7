/*
 * Holds one detail response: a Type and a Content string plus a Data object. Data carries three
 * evaluation strings (GoodEval, ZhongEval, BadEval), one company record and a list of evaluations.
 * Every accessor reads or writes its field directly, with no checks, defaults or copying, so any
 * field or list never set stays null. The evaluation entries reuse the shape of NewRenDetailBean's
 * EvalListBean through an empty subclass, so changes to that class change this one too.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * Does not extend BaseBean; Type and Content are declared here rather than inherited.
 */
public class NewFinancialDetailBean {

    private String Type;
    private String Content;
    private DataBean Data;

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested, so it can be built with new NewFinancialDetailBean.DataBean() and holds no
     * reference to an outer instance.
     */
    public static class DataBean {

        /**
         * The three evaluation fields are plain Strings that nothing here parses, so a caller that
         * needs a number must convert them and handle null or non-numeric text itself.
         */
        private String BadEval;
        private CompanyInfoBean CompanyInfo;
        private String GoodEval;
        private String ZhongEval;
        private List<EvalListBean> EvalList;

        public CompanyInfoBean getCompanyInfo() {
            return CompanyInfo;
        }

        public void setCompanyInfo(CompanyInfoBean CompanyInfo) {
            this.CompanyInfo = CompanyInfo;
        }

        public String getGoodEval() {
            return GoodEval;
        }

        public void setGoodEval(String GoodEval) {
            this.GoodEval = GoodEval;
        }

        public String getZhongEval() {
            return ZhongEval;
        }

        public void setZhongEval(String ZhongEval) {
            this.ZhongEval = ZhongEval;
        }

        public String getBadEval() {
            return BadEval;
        }

        public void setBadEval(String BadEval) {
            this.BadEval = BadEval;
        }

        public List<EvalListBean> getEvalList() {
            return EvalList;
        }

        public void setEvalList(List<EvalListBean> EvalList) {
            this.EvalList = EvalList;
        }

        /**
         * Company record that has Remark but lacks the commission, brokerage, award and
         * decoration-case fields of NewRenDetailBean's CompanyInfoBean; the two types are
         * unrelated, so one cannot be assigned to the other.
         */
        public static class CompanyInfoBean {

            private String Address;
            private String BrokerName;
            private String BrokerTelephone;
            private String CompanySummary;
            private String GoodDegree;
            private String Id;
            private String ImagePath;
            private String Index;
            private String Name;
            private String Remark;
            private String ReviewCount;

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getBrokerName() {
                return BrokerName;
            }

            public void setBrokerName(String BrokerName) {
                this.BrokerName = BrokerName;
            }

            public String getBrokerTelephone() {
                return BrokerTelephone;
            }

            public void setBrokerTelephone(String BrokerTelephone) {
                this.BrokerTelephone = BrokerTelephone;
            }

            public String getCompanySummary() {
                return CompanySummary;
            }

            public void setCompanySummary(String CompanySummary) {
                this.CompanySummary = CompanySummary;
            }

            public String getStaffName() {
                return StaffName;
            }

            public void setStaffName(String staffName) {
                // The parameter is spelled staffName, so the bare StaffName refers to the field;
                // in setters like setId the parameter shares the field's name, and there this. is
                // what makes the value reach the field instead of being assigned back to the
                // parameter.
                StaffName = staffName;
            }

            public String getStaffPhone() {
                return StaffPhone;
            }

            public void setStaffPhone(String staffPhone) {
                StaffPhone = staffPhone;
            }

            /**
             * Declared after their accessors; Java resolves instance fields anywhere in the class
             * body, so moving these lines changes nothing.
             */
            private String StaffName;
            private String StaffPhone;
            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getImagePath() {
                return ImagePath;
            }

            public void setImagePath(String ImagePath) {
                this.ImagePath = ImagePath;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getGoodDegree() {
                return GoodDegree;
            }

            public void setGoodDegree(String GoodDegree) {
                this.GoodDegree = GoodDegree;
            }

            public String getReviewCount() {
                return ReviewCount;
            }

            public void setReviewCount(String ReviewCount) {
                this.ReviewCount = ReviewCount;
            }

            public String getIndex() {
                return Index;
            }

            public void setIndex(String Index) {
                this.Index = Index;
            }
        }

        /**
         * Empty subclass that inherits every field and accessor of
         * NewRenDetailBean.DataBean.EvalListBean. Java generics are invariant, so a List of the
         * parent type cannot be passed to setEvalList here, and the list elements must be
         * instances of this subclass.
         */
        public static class EvalListBean extends NewRenDetailBean.DataBean.EvalListBean{

        }
    }
}
