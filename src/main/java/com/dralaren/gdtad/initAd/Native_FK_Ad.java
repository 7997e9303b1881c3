/*
 * Shows one express native ad inside a full-screen, centered container added to the activity's
 * content. InitNative stores the layout arguments, builds the container and requests a single ad.
 * onADLoaded keeps the returned view, and ShowNative adds it and renders it the first time, or
 * makes it visible again after HidNative. The flags pendingRender and hidden (1 = yes, 0 = no)
 * keep repeated show and hide calls from adding or toggling the view twice. A close by the user
 * empties the container, destroys the view and starts a new load.
 */
package com.dralaren.gdtad.initAd;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dralaren.gdtad.adBeans.AdBeans;
import com.dralaren.gdtad.adBeans.IdBeans;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class Native_FK_Ad implements NativeExpressAD.NativeExpressADListener {
    /**
     * Static, so every instance shares the layout values from the last InitNative call; ShowNative
     * and onADClosed pass them back to InitNative when a new load is needed.
     */
    private static int bannerleft, bannertop, bannerright, bannerbottom, height, width;
    private Activity activity;
    private LinearLayout container;
    private NativeExpressAD nativeExpressAD;
    private NativeExpressADView nativeExpressADView;
    private int adWidth = 340; // 广告宽度
    private int adHeight = 320; // 广告高度
    /**
     * Starts at 1 so the first ShowNative after a load adds the view to the container; it is set
     * back to 1 whenever the view is dropped.
     */
    private int pendingRender = 1; //是否等待添加并渲染
    private int hidden = 0;//是否隐藏

    //显示广告
    public void ShowNative() {
        // Adding and rendering happen only once per loaded view, because the flag is cleared
        // before the add.
        if (pendingRender == 1 && nativeExpressADView != null) {
            pendingRender = 0;
            container.addView(nativeExpressADView);
            nativeExpressADView.render();
        }
        // Runs after the add step, so a hidden view shown again is only made visible and is not
        // added a second time.
        if (hidden == 1 && nativeExpressADView != null) {
            hidden = 0;
            nativeExpressADView.setVisibility(View.VISIBLE);
        }
        // Until onADLoaded has run, each call here starts another InitNative, so calling
        // ShowNative repeatedly before the ad arrives can request the ad more than once.
        if (nativeExpressADView == null) { //没初始化过
            pendingRender = 1;
            hidden = 0;
            new AdBeans().getNative_fk_ad().InitNative(activity, width, height, bannerleft, bannertop, bannerright, bannerbottom);
        }
    }

    /**
     * 隐藏原生广告
     */
    public void HidNative() {
        if (hidden == 0 && nativeExpressADView != null) {
            hidden = 1;
            nativeExpressADView.setVisibility(View.GONE);
        }

    }


    /**
     * 创建容器并加载原生广告，宽高为0时使用220
     */
    public void InitNative(Activity activity, int width, int height, int bannerleft, int bannertop, int bannerright, int bannerbottom) {
        // The container is rebuilt before the fields are set, so the margins used are the
        // arguments of this call.
        newFLBannerContainer(activity, bannerleft, bannertop, bannerright, bannerbottom);
        this.bannerleft = bannerleft;
        this.bannertop = bannertop;
        this.bannerright = bannerright;
        this.bannerbottom = bannerbottom;
        this.width = width;
        this.height = height;
        this.adHeight = height;
        this.adWidth = width;
        // Zero means use the default size. For example, width 0 and height 300 give ADSize(220,
        // 300), while the static width stays 0.
        if (width == 0) this.adWidth = 220;
        if (height == 0) this.adHeight = 220;
        this.activity = activity;
        try {
            // A NumberFormatException here is swallowed, so no ad is requested and nothing is
            // reported.
            nativeExpressAD = new NativeExpressAD(activity, getMyADSize(), new IdBeans().getApp_ID(), new IdBeans().getNative_ID(), this);
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
        }
    }

    private ADSize getMyADSize() {
        return new ADSize(adWidth, adHeight);
    }


    @Override
    public void onADLoaded(List<NativeExpressADView> list) {//广告加载
        // The earlier view is destroyed before its reference is replaced.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        // Only the first entry is kept, matching the loadAD(1) request for one ad.
        nativeExpressADView = list.get(0);
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {//当广告点击关闭按钮时回调
        // The container is emptied and hidden only if it holds a view.
        if (container != null && container.getChildCount() > 0) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
        // Reset the flags and drop the closed view so the next ShowNative adds the newly loaded view.
        pendingRender = 1;
        hidden = 0;
        // The closed view is released before the reference is cleared, so the next ShowNative sees
        // null until a new ad loads.
        this.nativeExpressADView.destroy();
        this.nativeExpressADView = null;
        // Starts loading a replacement ad right away, using the stored layout values.
        new AdBeans().getNative_fk_ad().InitNative(activity, width, height, bannerleft, bannertop, bannerright, bannerbottom);
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }


    @Override
    public void onNoAD(AdError adError) {//广告加载失败时回调

    }


    /**
     * 创建铺满父布局、内容居中的广告容器并添加到页面
     *
     * @param activity
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    private void newFLBannerContainer(Activity activity, int left, int top, int right, int bottom) {
        // Any earlier container is taken off its parent first, so at most one container from this
        // instance stays on the page.
        if (container != null && container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container = new LinearLayout(activity);
        // The container fills its parent, and Gravity.CENTER centers the ad inside the margin box.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        container.setGravity(Gravity.CENTER);
        params.setMargins(left, top, right, bottom);
        // Each call puts a new container on the page in place of the old one. Margins are in pixels.
        activity.addContentView(container, params);
    }
}
