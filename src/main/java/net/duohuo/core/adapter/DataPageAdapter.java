package net.duohuo.core.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * A paged list from one URL. Each request sends the parameters with the page number as "page"
 * (from 1) and the page size as "step" (20 unless a "step" parameter is set). A page shorter than
 * the page size is the last one. Without a DataBuilder, a successful response's "list" is parsed
 * into the bean class.
 */
public class DataPageAdapter extends BeanAdapter {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private String url;
    private final Class<?> beanClass;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<DataPage.OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    private DataPage.DataBuilder dataBuilder;
    private int page;
    private int generation;
    private boolean hasMore = true;
    private boolean loading;
    private boolean cache;
    private boolean singlePage;
    private boolean showProgress = true;

    public DataPageAdapter(Context context, String url, Class beanClass, Class<? extends DataView> dataViewClass) {
        super(context, dataViewClass);
        this.url = url;
        this.beanClass = beanClass;
    }

    /**
     * Rows of a registered row type (see TypeBean.register).
     */
    public DataPageAdapter(Context context, String url, String type) {
        this(context, url, TypeBean.beanClass(type), TypeBean.viewClass(type));
    }

    public void param(String key, Object value) {
        params.put(key, value);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The first page is saved and answers from the saved copy when the network fails.
     */
    public void cache() {
        cache = true;
    }

    /**
     * Only one page is requested.
     */
    public void singlePage() {
        singlePage = true;
    }

    public void hideProgress() {
        showProgress = false;
    }

    public void setDataBuilder(DataPage.DataBuilder dataBuilder) {
        this.dataBuilder = dataBuilder;
    }

    /**
     * Adds the callback once; adding it again changes nothing.
     */
    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        if (!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
    }

    public boolean hasMore() {
        return hasMore && !singlePage;
    }

    /**
     * Loads the page after the last one loaded, unless one is loading or the end is reached.
     */
    public void next() {
        if (!loading && (page == 0 || hasMore())) {
            load(page + 1);
        }
    }

    /**
     * Loads page 1 again; its items replace the list when they arrive. Callable from any thread.
     */
    public void refresh() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
            return;
        }
        generation++;
        load(1);
    }

    private void load(final int pageIndex) {
        final int requested = generation;
        loading = true;
        Net net = Net.url(url);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        net.param("page", pageIndex);
        if (!params.containsKey("step")) {
            net.param("step", 20);
        }
        net.showProgress(showProgress && pageIndex == 1);
        if (cache && pageIndex == 1) {
            net.cache();
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (requested != generation) {
                    return;
                }
                loading = false;
                List list = null;
                if (result.success()) {
                    list = dataBuilder != null ? dataBuilder.buildList(result, pageIndex)
                            : result.getList() == null ? null : JSON.parseArray(result.getList().toJSONString(), beanClass);
                }
                if (pageIndex == 1) {
                    values.clear();
                }
                if (list != null) {
                    values.addAll(list);
                }
                page = pageIndex;
                Object step = params.get("step");
                hasMore = list != null && list.size() >= (step == null ? 20 : Integer.parseInt(step.toString()));
                notifyDataSetChanged();
                for (DataPage.OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
                    callBack.onLoadSuccess(this, pageIndex);
                }
            }

            @Override
            public void onError() {
                if (requested == generation) {
                    loading = false;
                }
            }
        });
    }
}
