/*
 * Fetches one merchant's home by user id and fills the business_home layout from it. Taps on that
 * layout become scheme navigations, dial or map intents, or follow and like requests. load hands
 * the parsed BusinessHome to setData, and bindView fills every view from a BusinessHome. The
 * follow and like callbacks change the same BusinessHome object in place and then call
 * notifyChange. Each click handler reads getData(), so data must be set before the user taps.
 * bindView empties each container it refills (tags, coupons, photos), so binding again does not
 * stack up child views.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.circle.business.model.BusinessHome;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * A merchant's home: shop front, likes, labels, coupons, photos, phone, address, shop circle,
 * introduction, ordering shop with its stars, the merchant's page, follow and consult. Shown by
 * BusinessHomepageActivity and as the header of a merchant's user home; load(userId) fetches it.
 */
public class BusinessHomeDataView extends DataView<BusinessHome> {

    /**
     * Liking a merchant; API has no entry for it.
     */
    static final String LIKE_URL = API.basePre + "mag/user/v1/Merchant/businessLike";

    /**
     * Each view here is bound by ButterKnife from the layout passed to a constructor, so every one
     * of these ids has to exist in that layout.
     */
    @BindView(R.id.layout)
    ViewGroup layoutV;
    @BindView(R.id.webView)
    WebView bottomWebView;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.leav)
    FrescoImageView leavPic;
    @BindView(R.id.like_pic)
    ImageView likePic;
    @BindView(R.id.click_count)
    TextView clickCount;
    @BindView(R.id.shop_time)
    TextView shopTime;
    @BindView(R.id.youhui_layout)
    LinearLayout youhuiView;
    @BindView(R.id.youhui_card)
    LinearLayout youhuiCardView;
    @BindView(R.id.pic_view)
    LinearLayout pivView;
    @BindView(R.id.phone)
    TextView phoneTextView;
    /**
     * The title and scrollView ids come from the core library's R, not the app's R.
     */
    @BindView(net.duohuo.core.R.id.title)
    TextView titleText;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.shop_count)
    TextView shopCount;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.shop_circle)
    View shopCircle;
    @BindView(R.id.attention_text)
    TextView attentionTextV;
    @BindView(R.id.attention_img)
    ImageView attentionImg;
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(net.duohuo.core.R.id.scrollView)
    View scrollView;
    @BindView(R.id.padding_view)
    View paddingView;
    @BindView(R.id.business_shop)
    View businessShopV;
    @BindView(R.id.shop_img)
    FrescoImageView shopImg;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.score)
    TextView scoreV;
    @BindView(R.id.starting_price)
    TextView startingPrice;
    @BindView(R.id.distribution_price)
    TextView distributionPrice;
    @BindView(R.id.discount)
    View discountView;
    @BindView(R.id.shop_view)
    ViewGroup shopView;
    @BindView(R.id.pic_error_view)
    ViewGroup errorView;
    /**
     * The array follows the order of the ids, so index 0 is score_img1; bindView lights the stars
     * from index 0 upward.
     */
    @BindViews({R.id.score_img1, R.id.score_img2, R.id.score_img3, R.id.score_img4, R.id.score_img5})
    ImageView[] scoreImgs;
    /**
     * bindView relies on this order: index 0 is the coupon label, 1 the promotion label and 2 the
     * pay label.
     */
    @BindViews({R.id.coupon, R.id.promotion, R.id.pay})
    TextView[] labels;

    public BusinessHomeDataView(Context context) {
        super(context);
        // The layout is inflated with no parent, so its root layout params are not applied until a
        // caller adds the view to a container.
        setView(LayoutInflater.from(context).inflate(R.layout.business_home, null));
    }

    /**
     * On a business_home layout that is already on screen.
     */
    public BusinessHomeDataView(Context context, View root) {
        // The given root must already hold every bound id.
        super(context, root);
    }

    /**
     * A GET to businessHomePage with user_id. On failure nothing is set, so the views keep
     * whatever they showed before.
     */
    public void load(String userId) {
        Net.url(API.Business.businessHomePage).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The result data is turned back into a JSON string and then parsed into
                    // BusinessHome.
                    setData(JSON.parseObject(result.getData().toJSONString(), BusinessHome.class));
                }
            }
        });
    }

    @Override
    public void bindView(BusinessHome data) {
        picV.loadView(data.getHead(), R.color.image_def);
        storeName.setText(data.getName());
        leavPic.loadView(data.getLevelIcon(), R.color.image_def);
        likePic.setImageResource(data.isLike() ? R.drawable.business_like_on : R.drawable.business_like_off);
        // Shows the like count followed by the like word, for example 12 gives "12喜欢".
        clickCount.setText(data.getClick() + "喜欢");
        shopTime.setText("营业时间：" + data.getShopTime());
        // This one test controls both the coupon label and the coupon section below. A null list
        // and an empty list both hide them.
        boolean hasCoupons = data.getCoupons() != null && !data.getCoupons().isEmpty();
        labels[0].setVisibility(hasCoupons ? View.VISIBLE : View.GONE);
        // This uses the same emptiness test as discountView further down, so the promotion label
        // and the discount text appear together.
        labels[1].setVisibility(TextUtils.isEmpty(data.getDiscount()) ? View.GONE : View.VISIBLE);
        labels[2].setVisibility(data.isPay() ? View.VISIBLE : View.GONE);

        topicFlowLayoutV.removeAllViews();
        if (data.getTags() != null) {
            for (AllMerchantBean.Tags tag : data.getTags()) {
                // Each tag is inflated from text_merchant with no parent and shows only its name.
                // The tag's colour is not read here.
                TextView tagV = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
                tagV.setText(tag.getName());
                topicFlowLayoutV.addView(tagV);
            }
        }

        youhuiView.setVisibility(hasCoupons ? View.VISIBLE : View.GONE);
        // The coupon box is cleared even when there are no coupons, so old coupons do not stay
        // after a rebind.
        youhuiCardView.removeAllViews();
        if (hasCoupons) {
            for (String coupon : data.getCoupons()) {
                TextView couponV = new TextView(context);
                couponV.setText(coupon);
                couponV.setTextColor(context.getResources().getColor(R.color.pink));
                youhuiCardView.addView(couponV);
            }
        }

        // Up to four photos in a row; none shows the empty notice.
        pivView.removeAllViews();
        // The photo edge is 70dp converted to pixels for this screen. At a density of 2 that is
        // 140px, and each photo gets a 5dp right margin.
        int size = IUtil.dip2px(context, 70);
        // The null check sits in the loop condition, so a null list adds nothing. A list of six
        // adds four.
        for (int i = 0; data.getPics() != null && i < data.getPics().size() && i < 4; i++) {
            FrescoImageView photoV = new FrescoImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = IUtil.dip2px(context, 5);
            pivView.addView(photoV, params);
            photoV.loadView(data.getPics().get(i), R.color.image_def);
        }
        // The notice depends on how many children were added, so it shows for a null list as well
        // as an empty one.
        errorView.setVisibility(pivView.getChildCount() == 0 ? View.VISIBLE : View.GONE);

        phoneTextView.setText(data.getPhone());
        // The address is followed by two spaces and the store count, for example an address and
        // "3" give "…  共3家门店".
        shopCount.setText(data.getAddress() + "  共" + data.getShopCount() + "家门店");
        titleText.setText(data.getTitle());
        contentV.setText(data.getContent());

        // Only the shop name decides whether the section shows. The picture and the name are still
        // bound when the section is hidden.
        shopView.setVisibility(TextUtils.isEmpty(data.getShopName()) ? View.GONE : View.VISIBLE);
        shopImg.loadView(data.getShopPic(), R.color.image_def);
        shopName.setText(data.getShopName());
        // Star i is lit while the score, rounded, is above i: 3.6 lights four.
        for (int i = 0; i < scoreImgs.length; i++) {
            // Math.round on the float rounds halves up: 4.5 lights all five stars, and 0.4 lights
            // none.
            scoreImgs[i].setImageResource(i < Math.round(data.getScore()) ? R.drawable.business_star_on : R.drawable.business_star_off);
        }
        // The raw float is shown, so a score of 4 reads "4.0分".
        scoreV.setText(data.getScore() + "分");
        startingPrice.setText("起送价 ¥" + data.getStartingPrice());
        distributionPrice.setText("配送费 ¥" + data.getDistributionPrice());
        ((TextView) discountView).setText(data.getDiscount());
        discountView.setVisibility(TextUtils.isEmpty(data.getDiscount()) ? View.GONE : View.VISIBLE);

        attentionImg.setImageResource(data.isFollow() ? R.drawable.business_follow_on : R.drawable.business_follow_off);
        attentionTextV.setText(data.isFollow() ? "已关注" : "关注");

        // With no link the web view is hidden and loadUrl is not called, so any page loaded
        // earlier stays in it.
        bottomWebView.setVisibility(TextUtils.isEmpty(data.getLink()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.getLink())) {
            bottomWebView.loadUrl(data.getLink());
        }
    }

    @OnClick(R.id.pic)
    public void clickPic() {
        // Opens the photoActivity scheme for this merchant's user id, using the merchant's name as
        // the title.
        UrlSchemeProxy.photoActivity(context).userId(getData().getUserId()).title(getData().getName()).go();
    }

    /**
     * The six views that share this handler are told apart by id.
     */
    @OnClick({R.id.shop_circle, R.id.photo_layout, R.id.phone_layout, R.id.address_layout, R.id.guanzhu_layout, R.id.consultation})
    public void onClick(View v) {
        // The callbacks below capture this object and flip the flag on it, not on whatever
        // getData() returns when the answer arrives.
        final BusinessHome data = getData();
        switch (v.getId()) {
            case R.id.shop_circle:
                UrlSchemeProxy.business_circle(context).userId(data.getUserId()).go();
                break;
            case R.id.photo_layout:
                clickPic();
                break;
            case R.id.phone_layout:
                // ACTION_DIAL only opens the dialer with the number filled in. It places no call.
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getPhone())));
                break;
            case R.id.address_layout:
                // A geo URI at 0,0 with a query searches the map app for the address. Uri.encode
                // keeps spaces and other reserved characters inside the query.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(data.getAddress()))));
                break;
            case R.id.guanzhu_layout:
                // The current follow state picks the endpoint: fansRemove when already following,
                // fansAdd otherwise. The flag flips only on success, so a failed request leaves
                // the button unchanged.
                Net.url(data.isFollow() ? API.User.fansRemove : API.User.fansAdd).param("user_id", data.getUserId()).get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            data.setFollow(!data.isFollow());
                            notifyChange();
                        }
                    }
                });
                break;
            case R.id.consultation:
                // Opens a P2P chat whose id is the merchant's user id.
                UrlSchemeProxy.Chat chat = UrlSchemeProxy.chat(context).type("P2P");
                chat.data("id", data.getUserId());
                chat.go();
                break;
        }
    }

    @OnClick({R.id.business_shop, R.id.order})
    public void orderClick() {
        // Both the shop card and the order button lead to the storeActivity scheme for this
        // merchant.
        UrlSchemeProxy.storeActivity(context).userId(getData().getUserId()).go();
    }

    /**
     * Likes the merchant once; a liked merchant stays liked. A refusal shows the server's message.
     */
    @OnClick(R.id.like_view)
    public void lickClick() {
        // Once like is true this returns at once, so a second tap sends nothing.
        final BusinessHome data = getData();
        if (data.isLike()) {
            return;
        }
        // This is a POST to LIKE_URL, while the follow requests are GETs.
        Net.url(LIKE_URL).param("user_id", data.getUserId()).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    data.setLike(true);
                    // The count is raised locally rather than fetched again, so 12 shows 13 after
                    // a successful like.
                    data.setClick(data.getClick() + 1);
                    notifyChange();
                } else {
                    // On a refusal the flag and the count are left as they were, and the server's
                    // message appears as a short toast.
                    Ioc.get(IDialog.class).showToastShort(context, result.msg());
                }
            }
        });
    }

    @OnClick(R.id.youhui_text)
    public void YouhuiClick() {
        // Opens the allCoupon scheme for this merchant.
        UrlSchemeProxy.allCoupon(context).userId(getData().getUserId()).go();
    }
}
