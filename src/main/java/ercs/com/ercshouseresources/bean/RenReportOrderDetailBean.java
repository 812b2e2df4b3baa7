/*
 * Describes one order in detail: amounts, commission state, customer details, a remark, a
 * running-info string and an ordered list of steps. Each step carries a style code that decides
 * which of its optional parts matter, such as a review remark, or an image list with a
 * camera-button flag. A step also has an icon code, names and titles with color strings, and an
 * operation time. Each image entry nested in a step has an id, a path and an int image type.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 装修佣金订单详情
 */
public class RenReportOrderDetailBean extends BaseBean {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String Id;
        /**
         * The amounts are strings, so any sum of them needs parsing first; with plain String +,
         * "100" + "50" gives "10050", not 150.
         */
        private String TotalAmount;
        private String AchieveAmount;
        private String TaxAmount;
        private String UnAchieveAmount;
        private String CommissionState;
        private String CustomerName;
        private String CustomerPhone;
        private String CustomerArea;
        private String CustomerAddress;
        private String Remark;
        private String RunningInfo;
        /**
         * The field and its element type share the name DecorationRunningsInfoShowList. Inside
         * this class, the type name refers to the nested class below.
         */
        private List<DecorationRunningsInfoShowList> DecorationRunningsInfoShowList;

        public String getId() {
            return Id;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }

        public String getAchieveAmount() {
            return AchieveAmount;
        }

        public String getTaxAmount() {
            return TaxAmount;
        }

        public String getUnAchieveAmount() {
            return UnAchieveAmount;
        }

        public String getCommissionState() {
            return CommissionState;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public String getCustomerPhone() {
            return CustomerPhone;
        }

        public String getCustomerArea() {
            return CustomerArea;
        }

        public String getCustomerAddress() {
            return CustomerAddress;
        }

        public String getRemark() {
            return Remark;
        }

        public String getRunningInfo() {
            return RunningInfo;
        }

        public List<DecorationRunningsInfoShowList> getDecorationRunningsInfoShowList() {
            return DecorationRunningsInfoShowList;
        }

        /**
         * 订单步骤
         */
        public static class DecorationRunningsInfoShowList {
            /**
             * An unset StyleID reads 0, which matches none of the codes 1 to 4 in the note, so a
             * switch over it needs a default branch.
             */
            private int StyleID;//1 普通 2 审核理由 3 上传图片 4 其他
            private String FilingAuditingRemark;
            private List<ImageListBean> ImageList;
            /**
             * Only the value 1 is given a meaning. Per the note, 0 (the default) and any other
             * value leave the camera button hidden.
             */
            private int IsCameraButton;//1 显示拍照按钮
            private String ImageRemark;
            /**
             * The step has its own ImageType and each image entry carries one too; nothing here
             * links the two values.
             */
            private int ImageType;
            private String GroupID;
            /**
             * ModuleIcon reads 0 when absent, which is outside the four listed codes, so an absent
             * icon needs its own fallback.
             */
            private int ModuleIcon;//等待=1 通过=2 未到=3 拒绝=4
            private String ModuleName;
            /**
             * Colors arrive as strings paired with the text they tint. Turning them into a usable
             * color is left to the caller, and a null color needs a fallback.
             */
            private String ModuleNameColor;
            private String Title;
            private String ViceTitle;
            private String ViceTitleColor;
            private String OperTime;

            public int getStyleID() {
                return StyleID;
            }

            public String getFilingAuditingRemark() {
                return FilingAuditingRemark;
            }

            public List<ImageListBean> getImageList() {
                return ImageList;
            }

            public int getIsCameraButton() {
                return IsCameraButton;
            }

            public String getImageRemark() {
                return ImageRemark;
            }

            public int getImageType() {
                return ImageType;
            }

            public String getGroupID() {
                return GroupID;
            }

            public int getModuleIcon() {
                return ModuleIcon;
            }

            public String getModuleName() {
                return ModuleName;
            }

            public String getModuleNameColor() {
                return ModuleNameColor;
            }

            public String getTitle() {
                return Title;
            }

            public String getViceTitle() {
                return ViceTitle;
            }

            public String getViceTitleColor() {
                return ViceTitleColor;
            }

            public String getOperTime() {
                return OperTime;
            }

            public static class ImageListBean {
                private String Id;
                private String ImagePath;
                private int ImageType;

                public String getId() {
                    return Id;
                }

                public String getImagePath() {
                    return ImagePath;
                }

                public int getImageType() {
                    return ImageType;
                }
            }
        }
    }
}
