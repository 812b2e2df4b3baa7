package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 评论分页（金融、装修公司）
 */
public class EvaluatBean {

    private String Type;
    private String Content;
    private List<NewRenDetailBean.DataBean.EvalListBean> Data;

    public String getType() {
        return Type;
    }

    public String getContent() {
        return Content;
    }

    public List<NewRenDetailBean.DataBean.EvalListBean> getData() {
        return Data;
    }
}
