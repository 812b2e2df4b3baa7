/*
 * Holds a detail response with the same outer shape as NewFinancialDetailBean: Type, Content and a
 * Data object with three evaluation strings, a company record and a list of evaluations. The
 * company record here also carries CommissionAccount, Brokerage and AwardDescription, plus a list
 * of decoration case entries, each with an id, a CaseImagePath, a Name and Content. Each
 * evaluation holds customer fields, a reply flag, a list of photo strings and a list of replies.
 * Accessors read and write fields directly, so anything never set stays null, except the boolean
 * reply flag, which starts false.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * Does not extend BaseBean. Its nested EvalListBean is also the parent of NewFinancialDetailBean's
 * evaluation type, so edits to that class reach both beans.
 */
public class NewRenDetailBean {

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
     * Static nested, so it is built with new NewRenDetailBean.DataBean() and holds no reference to
     * an outer instance. Its fields mirror NewFinancialDetailBean.DataBean, except that
     * CompanyInfo and EvalList use the types nested here.
     */
    public static class DataBean {

        private String BadEval;
        private CompanyInfoBean CompanyInfo;
        private String GoodEval;
        private String ZhongEval;
        /**
         * Null until setEvalList is called. The getter returns the stored list itself, so a caller
         * that adds to or clears it changes this bean's contents.
         */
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
         * Company record with no Remark field, unlike the financial version. In its place it adds
         * CommissionAccount, Brokerage, AwardDescription and DecorationCasePartList.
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
            private String ReviewCount;
            /**
             * Plain Strings that are not parsed or validated here, so an empty string or any free
             * text passes through unchanged to whatever displays it.
             */
            private String CommissionAccount;
            private String Brokerage;
            private String AwardDescription;
            /**
             * Null until set; the getter hands back the same list object, not a copy.
             */
            private List<DecorationCasePartListBean> DecorationCasePartList;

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
                StaffName = staffName;
            }

            public String getStaffPhone() {
                return StaffPhone;
            }

            public void setStaffPhone(String staffPhone) {
                StaffPhone = staffPhone;
            }

            /**
             * Declared after their accessors, which Java allows. Their setters take lowercase
             * parameters, so the bare field name needs no this.
             */
            private String StaffName;
            private String StaffPhone;
            public String getId() {
                return Id;
            }

            /**
             * The parameter shadows the field, so this.Id is required here; writing Id = Id would
             * assign the parameter to itself and leave the field unchanged.
             */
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

            public String getCommissionAccount() {
                return CommissionAccount;
            }

            public void setCommissionAccount(String CommissionAccount) {
                this.CommissionAccount = CommissionAccount;
            }

            public String getBrokerage() {
                return Brokerage;
            }

            public void setBrokerage(String Brokerage) {
                this.Brokerage = Brokerage;
            }

            public String getAwardDescription() {
                return AwardDescription;
            }

            public void setAwardDescription(String AwardDescription) {
                this.AwardDescription = AwardDescription;
            }

            public List<DecorationCasePartListBean> getDecorationCasePartList() {
                return DecorationCasePartList;
            }

            public void setDecorationCasePartList(List<DecorationCasePartListBean> DecorationCasePartList) {
                this.DecorationCasePartList = DecorationCasePartList;
            }

            /**
             * One decoration case entry. Its id field is lowercase, unlike every other field in
             * this file, so reflection or any lookup by field name sees id, while getId and setId
             * keep the usual capitalization.
             */
            public static class DecorationCasePartListBean {

                private String id;
                private String CaseImagePath;
                private String Name;
                private String Content;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCaseImagePath() {
                    return CaseImagePath;
                }

                public void setCaseImagePath(String CaseImagePath) {
                    this.CaseImagePath = CaseImagePath;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getContent() {
                    return Content;
                }

                public void setContent(String Content) {
                    this.Content = Content;
                }
            }
        }

        /**
         * One customer evaluation. It is also the superclass of
         * NewFinancialDetailBean.DataBean.EvalListBean, so any field or accessor added here
         * appears there as well.
         */
        public static class EvalListBean {

            private String CreatedTime;
            private String CustomerAddress;
            private String CustomerArea;
            private String CustomerAvatar;
            private String CustomerName;
            private String CustomerNickName;
            private String CustomerPhone;
            private String EvalId;
            private String GoodDegree;
            private String Content;
            /**
             * A primitive boolean, so it defaults to false and can never be null, unlike every
             * other field here. isIsReply applies the is-prefix getter convention to a field
             * already named IsReply.
             */
            private boolean IsReply;
            private String SourceId;
            /**
             * Photoes and ReplyList stay null until set, and both getters return the stored lists
             * directly rather than copies.
             */
            private List<String> Photoes;
            private List<ReplyListBean> ReplyList;

            public List<ReplyListBean> getReplyList() {
                return ReplyList;
            }

            /**
             * The parameter is lowercase replyList, so assigning to the bare ReplyList reaches the
             * field without this.
             */
            public void setReplyList(List<ReplyListBean> replyList) {
                ReplyList = replyList;
            }

            public String getEvalId() {
                return EvalId;
            }

            public void setEvalId(String evalId) {
                EvalId = evalId;
            }

            public boolean isIsReply() {
                return IsReply;
            }

            public void setIsReply(boolean isReply) {
                IsReply = isReply;
            }

            public String getGoodDegree() {
                return GoodDegree;
            }

            public void setGoodDegree(String goodDegree) {
                GoodDegree = goodDegree;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String content) {
                Content = content;
            }

            public String getSourceId() {
                return SourceId;
            }

            public void setSourceId(String sourceId) {
                SourceId = sourceId;
            }

            public String getCustomerAvatar() {
                return CustomerAvatar;
            }

            public void setCustomerAvatar(String customerAvatar) {
                CustomerAvatar = customerAvatar;
            }

            public String getCustomerNickName() {
                return CustomerNickName;
            }

            public void setCustomerNickName(String customerNickName) {
                CustomerNickName = customerNickName;
            }

            public String getCustomerName() {
                return CustomerName;
            }

            public void setCustomerName(String customerName) {
                CustomerName = customerName;
            }

            public String getCustomerPhone() {
                return CustomerPhone;
            }

            public void setCustomerPhone(String customerPhone) {
                CustomerPhone = customerPhone;
            }

            public String getCustomerArea() {
                return CustomerArea;
            }

            public void setCustomerArea(String customerArea) {
                CustomerArea = customerArea;
            }

            public String getCustomerAddress() {
                return CustomerAddress;
            }

            public void setCustomerAddress(String customerAddress) {
                CustomerAddress = customerAddress;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public void setCreatedTime(String createdTime) {
                CreatedTime = createdTime;
            }

            public List<String> getPhotoes() {
                return Photoes;
            }

            public void setPhotoes(List<String> photoes) {
                Photoes = photoes;
            }

            /**
             * Each reply carries only a Content string. The class is static nested, so it is built
             * with new NewRenDetailBean.DataBean.EvalListBean.ReplyListBean().
             */
            public static class ReplyListBean {
                private String Content;

                public String getContent() {
                    return Content;
                }

                public void setContent(String content) {
                    Content = content;
                }
            }

        }
    }
}
