/*
 * Renders a product's description tab from the ProductInfo emitted by the activity-scoped
 * ProductDetailViewModel. Each emission goes through setProduct into init, which fills the
 * expandable warning, error, info and document lists and the deals grid, then clears the holder
 * and rebuilds the web-view sections cut from the product's description HTML, and finally attaches
 * group-click listeners. The description is split on a shared block-div marker, and the id that
 * follows each marker decides which section a block lands in. Every section wraps its HTML in one
 * styled page template. Links clicked inside those pages go through mWebViewClient.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.description;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.utils.ProductDescLinkMovementMethod;
import com.mellanix.mobile.shared.internal.view.SimilarProductsView;
import com.telvovel.mobileapp.catalog.product.detail.adapter.description.ErrorFlagAdapter;
import com.telvovel.mobileapp.catalog.product.detail.adapter.description.ExpandableDealsAdapter;
import com.telvovel.mobileapp.catalog.product.detail.adapter.description.NewFlagAdapter;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModel;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
import com.telvovel.mobileapp.internal.view.decoration.OpGridItemDecoration;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.domain.model.catalog.VariantDeal;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.legacy.models.product.RadCoupon;
import com.telvovel.opcart.commons.legacy.models.product.RadCouponKt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * subscribe, setContentView, getNavigation, getProgressActivity, mPicturesManager and the
 * similar-products setup are inherited from the superclass and used here as-is.
 */
public class ProductDescriptionFragment extends ProductDescriptionFragmentKt {

    /**
     * Used as the href of the Proposition 65 link built in setInfo and matched in mWebViewClient,
     * so a click opens a dialog instead of a page.
     */
    private static final String PROP_65_CLICK_URL                         = "https://www.prop65.click/";
    /**
     * Opening text of every block div in the description HTML; the block id follows it directly,
     * so after splitting each piece starts with that id, such as header or features.
     */
    private static final String PRODUCT_INFO_SPLIT                        = "<div id=\"product-caption-block-";
    /**
     * Template for String.format, with the block HTML inserted at %1$s; because it is a format
     * string, a literal percent must be written doubled, as in 100%%, which formats to 100%. The
     * CSS also hides the variant-descriptions block.
     */
    private static final String PRODUCT_INFO_SPECS_HEAD                   = "<!DOCTYPE html>\n" +
            "<html>\n" +
            "<head lang=\"en\">\n" +
            "    <style>\n" +
            "        html {\n" +
            "            background-color: #FFFFFF;\n" +
            "            border: 1px solid #E0E0E0;\n" +
            "        }\n" +
            "        td {\n" +
            "            padding: 2px 2px 2px 10px;\n" +
            "            font-size: 13px;\n" +
            "        }\n" +
            "        .spec-grey-row td {\n" +
            "            background-color: #FCFCFC;\n" +
            "        }\n" +
            "        ul {\n" +
            "            list-style-type: none;\n" +
            "            padding: 0 0;\n" +
            "        }\n" +
            "        li:before {\n" +
            "            content: \"\u2022\";\n" +
            "            font-size: 14px;\n" +
            "            position: absolute;\n" +
            "            margin: 1px 0 0 -18px;\n" +
            "        }\n" +
            "        li {\n" +
            "            padding: 0 0 0 28px;\n" +
            "            margin: 0 0 12px 0;\n" +
            "            font-size: 14px;\n" +
            "        }\n" +
            "        li:last-child {\n" +
            "            margin-bottom: 10px;\n" +
            "        }\n" +
            "        img {\n" +
            "            max-width: 100%%;\n" +
            "        }\n" +
            "        #product-caption-block-variant-descriptions {\n" +
            "            display: none;\n" +
            "        }" +
            "    </style>\n" +
            "</head>\n" +
            "<body>\n" +
            "%1$s" +
            "</body>";
    /**
     * Used only for the working-hours check that can suppress the coupon deal.
     */
    @Inject
    OpUtilityRepository                                                     utilityRepository;
    /**
     * Shared by every adapter built in setAdapters; its navigation is set there before those
     * adapters are created.
     */
    @Inject
    ProductDescLinkMovementMethod                                           mProductDescLinkMovementMethod;
    /**
     * Supplies the coupon feature flag and the working hours for the coupon check.
     */
    @Inject
    ConfigurationRepository                                                 configurationRepository;
    @Inject
    ProductDetailViewModelFactory                                           viewModelFactory;

    /**
     * Null until the view model emits a product; every section builder dereferences it, so they
     * run only from init.
     */
    private ProductInfo mProduct;

    @BindView(R.id.product_info_specs_holder)
    LinearLayout         mProductInfoAndSpecsHolder;

    @BindView(R.id.elv_warning_list)
    ExpandableListView   mElvWarrningList;
    @BindView(R.id.elv_errors_list)
    ExpandableListView   mElvErrorList;
    @BindView(R.id.elv_info_list)
    ExpandableListView   mElvInfoList;
    @BindView(R.id.elv_document_list)
    ExpandableListView   mDocumentsList;

    @BindView(R.id.rv_variant_based_deals)
    RecyclerView         mVariantBasedDeals;

    @BindView(R.id.similarProducts)
    SimilarProductsView mSimilarProducts;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is set before setupViewModel, so that the bound views exist when a product
        // arrives.
        setContentView(R.layout.catalog_product_details_description_fragment);
        setupViewModel();
        setupViews();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // This rebuild reads mProduct, so it is skipped when a configuration change comes before
        // the first product arrives.
        if (mProduct != null) {
            init();
        }
    }

    private void setupViews() {
        mVariantBasedDeals.addItemDecoration(OpGridItemDecoration.defaultInstance(getContext()));
    }

    private void setupViewModel() {
        // Scoped to the activity, so this fragment shares one view model, and the product it
        // holds, with the activity's other fragments.
        ProductDetailViewModel viewModel =
                ViewModelProviders.of(getActivity(), viewModelFactory).get(ProductDetailViewModel.class);

        // Each product the view model emits replaces mProduct and rebuilds the whole tab.
        subscribe(viewModel.product(), this::setProduct);

        configurationRepository.fetch().observe(getViewLifecycleOwner(), remoteConfig -> {

        });

        setSimilarProductsView(this.mSimilarProducts);
        // The two callbacks only forward the shown product to the view model's list and select
        // logging and return null.
        setupSimilarProducts(
                viewModel,
                productInfo -> {
                    viewModel.logItemList(productInfo);
                    return null;
                },
                productInfo -> {
                    viewModel.logSelectItem(productInfo);
                    return null;
                });
    }

    private void setProduct(ProductInfo productInfo) {
        // Assigned before init because every builder reads the field, not a parameter.
        mProduct = productInfo;
        init();
    }

    private void init() {
        // Lists and deals are set up first; the web-view sections follow, and listeners come last
        // so they see the adapters just set.
        setAdapters();

        if (mProductInfoAndSpecsHolder != null) {
            // Cleared first so repeated calls, from a new product or a configuration change, do
            // not stack duplicate sections; the sections are added in this call order, which is
            // their order on screen.
            mProductInfoAndSpecsHolder.removeAllViews();
            setInfo();
            setSpecifications();
            setFeatures();
            setPackageContents();
            setVIPStuff();
        }

        setListeners();
    }

    private void setInfo() {
        // Inflated without a parent and added to the holder only when some info content is found;
        // otherwise it is discarded.
        final View productInfoContainer = LayoutInflater.from(getProgressActivity()).inflate(R.layout.product_info_layout, null);
        productInfoContainer.setId(R.id.product_info_block);
        WebView mWebView = (WebView) productInfoContainer.findViewById(R.id.text);
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        String infoAndSpecsHtml = mProduct.getDescription();
        // True only when a Proposition 65 object exists and its label is non-empty.
        boolean hasProp65 = mProduct.getProposition65() != null && !TextUtils.isEmpty(mProduct.getProposition65().getLabel());

        if (!TextUtils.isEmpty(infoAndSpecsHtml)) {
            // A leading piece holds whatever came before the first marker, and an empty one
            // appears when the description starts with the marker; it starts with neither prefix,
            // so it is skipped.
            String[] infoAndSpecsSplit = infoAndSpecsHtml.split(PRODUCT_INFO_SPLIT);

            StringBuilder infoBuilder = new StringBuilder();
            for (String blockHTML : infoAndSpecsSplit) {
                // Keeps the leading paragraph piece plus the header and description blocks.
                // Example: "<p>Intro</p>" + marker + "header\">H</div>" splits into "<p>Intro</p>"
                // and "header\">H</div>", and the builder rebuilds "<p>Intro</p>" + marker +
                // "header\">H</div>".
                if (blockHTML.startsWith("<p") || blockHTML.startsWith("header") || blockHTML.startsWith("description")) {
                    // Split removed the marker, so it is put back for block pieces; the leading
                    // paragraph piece never had one.
                    if (!blockHTML.startsWith("<p")) {
                        infoBuilder.append(PRODUCT_INFO_SPLIT);
                    }
                    infoBuilder.append(blockHTML);
                }
            }

            if (infoBuilder.length() > 0) {
                // Every occurrence of the word blockquote, in tags or in text, becomes div.
                String infoContent = infoBuilder.toString().trim().replaceAll("blockquote", "div");

                SpannableStringBuilder infoContentSpannableBuilder = new SpannableStringBuilder(infoContent);

                if (hasProp65) {
                    String prop65String = mProduct.getProposition65().getLabel();
                    String warning = "WARNING:";
                    // When the label contains "WARNING:", only that word becomes the link;
                    // otherwise the whole label does. Example: "WARNING: This product..." becomes
                    // an anchor around "WARNING:" followed by " This product...".
                    prop65String = prop65String.contains(warning) ? warning : prop65String;
                    // replace swaps every occurrence of the chosen text in the label for the
                    // anchor pointing at the marker URL.
                    String linkText = mProduct.getProposition65().getLabel().replace(prop65String, "<a href=\"" + PROP_65_CLICK_URL + "\">" + prop65String + "</a>");

                    infoContentSpannableBuilder.append("\n");
                    infoContentSpannableBuilder.append("\n");
                    infoContentSpannableBuilder.append(linkText);
                    infoContentSpannableBuilder.append("\n");
                }

                // The builder's text fills %1$s; the fixed base URL lets relative links and images
                // in the HTML resolve.
                mWebView.loadDataWithBaseURL("https://www.shop.example", String.format(PRODUCT_INFO_SPECS_HEAD, infoContentSpannableBuilder), "text/html", "UTF-8", "");

                // The size chart button stays hidden, as in the layout, unless the product has a
                // size chart; a click opens its full URL through navigation.
                if (mProduct.getSizeChart() != null) {
                    productInfoContainer.findViewById(R.id.size_chart_container).setVisibility(View.VISIBLE);

                    productInfoContainer.findViewById(R.id.size_chart_container).setOnClickListener(view ->
                            getProgressActivity().getNavigation().launchBrowserAddingBaseUrl(mProduct.getSizeChart().getFullUrl(), null, null));
                }

                // Only reached when at least one info block was found.
                mProductInfoAndSpecsHolder.addView(productInfoContainer);
            }
        }
    }

    private void setSpecifications() {
        final View specsContainer = LayoutInflater.from(getActivity()).inflate(R.layout.product_specs_layout, null);

        specsContainer.setId(R.id.product_specs_block);

        WebView specsWebView = (WebView) specsContainer.findViewById(R.id.content);
        specsWebView.setWebViewClient(mWebViewClient);
        ((TextView) specsContainer.findViewById(R.id.title)).setText(R.string.specifications);

        String infoAndSpecsHtml = mProduct.getDescription();

        if (!TextUtils.isEmpty(infoAndSpecsHtml)) {
            // Only the first block whose id starts with manufacture-specification is used; the
            // method returns right after adding it, and without one the view is never added.
            for (String blockHTML : infoAndSpecsHtml.split(PRODUCT_INFO_SPLIT)) {
                if (blockHTML.startsWith("manufacture-specification")) {
                    // removeHeader restores the marker and drops the first h3 heading; then every
                    // "50%" in the block is replaced with "60%".
                    specsWebView.loadDataWithBaseURL("https://www.shop.example", String.format(PRODUCT_INFO_SPECS_HEAD, removeHeader(blockHTML).replaceAll("50%", "60%")), "text/html", "UTF-8", "");

                    mProductInfoAndSpecsHolder.addView(specsContainer);
                    return;
                }
            }
        }
    }

    private void setFeatures() {
        final View featuresContainer = LayoutInflater.from(getActivity()).inflate(R.layout.product_specs_layout, null);

        featuresContainer.setId(R.id.product_feats_block);

        WebView featuresWebView = (WebView) featuresContainer.findViewById(R.id.content);

        featuresWebView.setWebViewClient(mWebViewClient);

        ((TextView) featuresContainer.findViewById(R.id.title)).setText(R.string.features);

        String infoAndSpecsHtml = mProduct.getDescription();

        if (!TextUtils.isEmpty(infoAndSpecsHtml)) {
            for (String blockHTML : infoAndSpecsHtml.split(PRODUCT_INFO_SPLIT)) {
                // Same first-match rule as specifications, for the features block.
                if (blockHTML.startsWith("features")) {
                    featuresWebView.loadDataWithBaseURL("https://www.shop.example", String.format(PRODUCT_INFO_SPECS_HEAD, removeHeader(blockHTML)), "text/html", "UTF-8", "");

                    // Replaces the shared client for this view only: every link, including the
                    // Proposition 65 marker URL, goes straight to navigateAddingBaseUrl.
                    featuresWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                            getNavigation().navigateAddingBaseUrl(url, null, null);
                            return true;
                        }
                    });

                    mProductInfoAndSpecsHolder.addView(featuresContainer);
                    return;
                }
            }
        }
    }

    private void setPackageContents() {
        final View packageContainer = LayoutInflater.from(getActivity()).inflate(R.layout.product_specs_layout, null);

        packageContainer.setId(R.id.product_pack_block);

        WebView packageWebView = (WebView) packageContainer.findViewById(R.id.content);

        packageWebView.setWebViewClient(mWebViewClient);

        ((TextView) packageContainer.findViewById(R.id.title)).setText(R.string.package_contents);

        String infoAndSpecsHtml = mProduct.getDescription();

        if (!TextUtils.isEmpty(infoAndSpecsHtml)) {
            for (String blockHTML : infoAndSpecsHtml.split(PRODUCT_INFO_SPLIT)) {
                // First package-content block only, with the same first-match-and-return rule.
                if (blockHTML.startsWith("package-content")) {
                    packageWebView.loadDataWithBaseURL("https://www.shop.example", String.format(PRODUCT_INFO_SPECS_HEAD, removeHeader(blockHTML)), "text/html", "UTF-8", "");

                    mProductInfoAndSpecsHolder.addView(packageContainer);
                    return;
                }
            }
        }
    }

    private void setVIPStuff() {
        final View vipStuffContainer = LayoutInflater.from(getActivity()).inflate(R.layout.product_specs_layout, null);

        vipStuffContainer.setId(R.id.product_vip_block);

        WebView packageWebView = (WebView) vipStuffContainer.findViewById(R.id.content);

        packageWebView.setWebViewClient(mWebViewClient);

        ((TextView) vipStuffContainer.findViewById(R.id.title)).setVisibility(View.GONE);

        String infoAndSpecsHtml = mProduct.getDescription();

        if (!TextUtils.isEmpty(infoAndSpecsHtml)) {
            for (String blockHTML : infoAndSpecsHtml.split(PRODUCT_INFO_SPLIT)) {
                // Shows the footer block, the last section added.
                if (blockHTML.startsWith("footer")) {
                    packageWebView.loadDataWithBaseURL("https://www.shop.example", String.format(PRODUCT_INFO_SPECS_HEAD, removeHeader(blockHTML)), "text/html", "UTF-8", "");

                    mProductInfoAndSpecsHolder.addView(vipStuffContainer);
                    return;
                }
            }
        }
    }

    private String removeHeader(String text) {
        // The marker is added back because split removed it, so the block starts with its full
        // opening div again.
        String content = PRODUCT_INFO_SPLIT + text;
        if (content.contains("<h3")) {
            // .+ is greedy and does not cross line breaks, so the match runs from the first <h3>
            // to the last </h3> on that line; only that first match is removed.
            Pattern h3Pattern = Pattern.compile("<h3>.+</h3>");
            Matcher matcher = h3Pattern.matcher(content);
            if (matcher.find()) {
                content = content.replace(matcher.group(), "");
            }
        }
        return content;
    }

    private void setListeners() {
        // Each listener resizes the list for the state after the click, then returns false so the
        // list still does its own expand or collapse.
        mElvWarrningList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            setListViewHeight(parent, groupPosition);
            return false;
        });
        mElvInfoList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            setListViewHeight(parent, groupPosition);
            return false;
        });
        mElvErrorList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            setListViewHeight(parent, groupPosition);
            return false;
        });
        // mDocumentsList may be null, so every use is guarded.
        if (mDocumentsList != null)
            mDocumentsList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
                setListViewHeight(parent, groupPosition);
                return false;
            });
    }

    private void setAdapters() {
        // Removing the indicators lets the adapters' group views draw their own.
        mElvWarrningList.setGroupIndicator(null);
        mElvErrorList.setGroupIndicator(null);
        mElvInfoList.setGroupIndicator(null);
        if (mDocumentsList != null)
            mDocumentsList.setGroupIndicator(null);

        // Set before any adapter below receives the movement method, so links in flag and deal
        // text can navigate.
        mProductDescLinkMovementMethod.navigation = getNavigation();

        //mElvWarrningList

        NewFlagAdapter flagAdapter = new NewFlagAdapter(getProgressActivity(), mProductDescLinkMovementMethod, mProduct,
                NewFlagAdapter.TYPE_WARNING, mPicturesManager);
        // The warning list shows only when the adapter builds at least one group; its height is
        // fixed here only when the product has after-options.
        if (flagAdapter.getGroupCount() == 0) {
            mElvWarrningList.setVisibility(View.GONE);
        } else {
            mElvWarrningList.setVisibility(View.VISIBLE);
            mElvWarrningList.setAdapter(flagAdapter);
            if (mProduct.getAfterOptions() == null || mProduct.getAfterOptions().isEmpty()) {
            } else {
                setListViewHeight(mElvWarrningList, flagAdapter);
            }
        }

        //mElvErrorList

        if (!TextUtils.isEmpty(mProduct.getUnOrderableReasonTitle())) {
            // Shown only when the product has an unorderable reason title; the adapter gets that
            // title and its description.
            mElvErrorList.setVisibility(View.VISIBLE);
            ErrorFlagAdapter errorFlagAdapter = new ErrorFlagAdapter(mProductDescLinkMovementMethod, mProduct.getUnOrderableReasonTitle(), mProduct.getUnOrderableReasonDescription());
            mElvErrorList.setAdapter(errorFlagAdapter);
            setListViewHeight(mElvErrorList, errorFlagAdapter);
        } else {
            mElvErrorList.setVisibility(View.GONE);
        }

        //mElvInfoList

        if (mProduct.getSpecialMessages() == null || mProduct.getSpecialMessages().isEmpty()) {
            mElvInfoList.setVisibility(View.GONE);
        } else {
            NewFlagAdapter infoFlagAdapter = new NewFlagAdapter(getProgressActivity(), mProductDescLinkMovementMethod, mProduct,
                    NewFlagAdapter.TYPE_INFO, mPicturesManager);
            mElvInfoList.setVisibility(View.VISIBLE);
            mElvInfoList.setAdapter(infoFlagAdapter);
            setListViewHeight(mElvInfoList, infoFlagAdapter);
        }

        //mVariantBasedDeals

        List<VariantDeal> catalogDeals = mProduct.getDeals();
        // hasDeals checks getDeals, but the list shown may come from the buy-direct variant list
        // instead.
        boolean hasDeals = catalogDeals != null && mProduct.getDeals().size() > 0;


        RadCoupon radCoupon = mProduct.getRadCoupon();
        // The coupon deal needs a coupon, rad eligibility, the feature flag and a time outside the
        // configured working hours; all four must hold.
        boolean hasRadCoupon = radCoupon != null
                && mProduct.isRadEligible()
                && configurationRepository.config().getFeatureRadCouponsEnabled()
                && !utilityRepository.isNowInChicagoWorkTime(configurationRepository.config().getWorkingHours());

        mVariantBasedDeals.setVisibility(hasDeals || hasRadCoupon ? View.VISIBLE : View.GONE);

        if (hasDeals || hasRadCoupon) {

            List<VariantDeal> sourceDeals = !mProduct.hasBuyDirectVariant() ? mProduct.getDeals() : mProduct.getByDirectDealVariantList();
            // Copied into a new list, so inserting the coupon deal leaves the product's list
            // untouched; a null source gives an empty list.
            List<VariantDeal> deals = sourceDeals != null ? new ArrayList<>(sourceDeals) : new ArrayList<>();

            if (hasRadCoupon) {
                VariantDeal radDeal = radDeal(radCoupon);
                // The coupon deal is always inserted at position 0, ahead of other deals.
                deals.add(0, radDeal);
            }

            // Tapping a coupon copies its code to the clipboard under a resource label and shows a
            // confirming snack.
            ExpandableDealsAdapter dealsAdapter = new ExpandableDealsAdapter(getContext(), deals, mProductDescLinkMovementMethod, couponCode -> {
                ClipboardManager clipboardManager = (ClipboardManager) getProgressActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText(getProgressActivity().getString(R.string.optics_planet_coupon), couponCode));
                getProgressActivity().makeSnack(R.string.coupon_code_copied_message);
            });
            mVariantBasedDeals.setAdapter(dealsAdapter);
        }

        //mDocumentsList

        if (mDocumentsList != null) {
            // This list is hidden when there are no documents; otherwise it gets its adapter and a
            // fixed height.
            if (mProduct.getDocuments() == null || mProduct.getDocuments().isEmpty()) {
                mDocumentsList.setVisibility(View.GONE);
            } else {
                NewFlagAdapter documentsFlagAdapter = new NewFlagAdapter(getProgressActivity(), mProductDescLinkMovementMethod, mProduct,
                        NewFlagAdapter.TYPE_DOCUMENTS, mPicturesManager);
                mDocumentsList.setAdapter(documentsFlagAdapter);
                setListViewHeight(mDocumentsList, documentsFlagAdapter);
            }
        }
    }

    /**
     * Fixes the list's height to the sum of its collapsed group rows plus dividers, so every group
     * is laid out at once.
     */
    private void setListViewHeight(ExpandableListView listView,
                                   BaseExpandableListAdapter listAdapter) {
        int totalHeight = 0;

        for (int i = 0; i < listAdapter.getGroupCount(); i++) {

            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            // measure(0, 0) measures with unspecified width and height, so each row takes its
            // natural size.
            groupItem.measure(0, 0);

            totalHeight += groupItem.getMeasuredHeight();
        }

        // Dividers sit between groups, so there are groupCount minus one of them. Example: three
        // 48 px groups with 2 px dividers give 144 + 4 = 148.
        totalHeight += listView.getDividerHeight() * (listAdapter.getGroupCount() - 1);

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Called before the list toggles the clicked group, so it predicts the height after the
     * toggle.
     */
    private void setListViewHeight(ExpandableListView listView, int group) {
        // Works only if the list's adapter is a BaseExpandableListAdapter, which holds for the
        // adapters set in setAdapters.
        BaseExpandableListAdapter adapterForHeight = (BaseExpandableListAdapter) listView.getExpandableListAdapter();

        int totalHeight = 0;
        // Rows are measured at the list's current exact width, so wrapped text gets its real
        // height.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < adapterForHeight.getGroupCount(); i++) {
            View groupItem = adapterForHeight.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight() + 0;

            // Children count when a group stays open or is about to open: expanded and not
            // clicked, or collapsed and clicked. The clicked open group is about to close, so its
            // children drop out.
            if ((listView.isGroupExpanded(i) && i != group)
                    || (!listView.isGroupExpanded(i) && i == group)) {
                for (int j = 0; j < adapterForHeight.getChildrenCount(i); j++) {
                    View listItem = adapterForHeight.getChildView(i, j, false, null,
                            listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

                    // Each child adds its measured height plus 5 px. Example: two 50 px groups
                    // with group 0 clicked while collapsed and three 40 px children give 50 + 3 ×
                    // 45 + 50 = 235, plus one divider.
                    totalHeight += listItem.getMeasuredHeight() + 5;
                }
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int height = totalHeight
                + (listView.getDividerHeight() * (adapterForHeight.getGroupCount() - 1));
        // Any total below 10 px is replaced with 200 px.
        if (height < 10)
            height = 200;
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Shared by all section web views except features; returning true keeps the web view from
     * loading any URL itself.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // The marker URL opens the Proposition 65 dialog for the current product; every other
            // URL goes to app navigation.
            if (PROP_65_CLICK_URL.equals(url)) {
                new Proposition65DialogFragmentBuilder(mProduct.getProposition65())
                        .build()
                        .show(getProgressActivity().getSupportFragmentManager(), Proposition65DialogFragment.TAG);
            } else {
                getNavigation().navigateAddingBaseUrl(url, null, null);
            }
            return true;
        }
    };

    private VariantDeal radDeal(RadCoupon coupon) {
        VariantDeal deal = RadCouponKt.convertToVariantDeal(coupon);
        // Example: value 15 gives "15%" for a percent coupon and "$15" otherwise.
        String discount = coupon.isPercent() ? coupon.getValue() + "%" : "$" + coupon.getValue();
        // The converted deal's text and description are replaced with resource strings built from
        // that discount, and the description also holds the coupon code.
        deal.setText(getString(R.string.rad_coupon_title_short, discount));
        deal.setDescription(getString(R.string.rad_coupon_description_big, discount, coupon.getCode()));
        return deal;
    }
}
