/*
 * Reuses the evaluation entry type nested in NewRenDetailBean as the element type of its Data
 * list.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 公司评论分页
 */
public class EvaluatBean extends BaseBean {
    private List<NewRenDetailBean.DataBean.EvalListBean> Data;

    public List<NewRenDetailBean.DataBean.EvalListBean> getData() {
        return Data;
    }
}
