package net.duohuo.core.adapter;

import java.util.List;

import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * The hooks of a paged list.
 */
public class DataPage {

    /**
     * Builds a page's items from a successful response; page is 1-based. Null means no items.
     */
    public interface DataBuilder {
        List buildList(Result result, int page);
    }

    /**
     * Told after each page's response, successful or not; task.getResult() holds it.
     */
    public interface OnLoadSuccessCallBack {
        void onLoadSuccess(Task task, int page);
    }
}
