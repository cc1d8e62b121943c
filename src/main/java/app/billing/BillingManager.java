/*
 * Keeps one billing session's state and turns client callbacks into app state. initialize creates
 * the client and calls d(this); when a(he) sees result.a of 0, it requests details for the
 * subscription and in-app SKUs taken from productData and then queries purchases.
 * SkuDetailsListener adds matched in-app products to products and calls publishProducts, which
 * pushes a ranked list with one product per SKU into productStateFlow. Query results reach
 * handlePurchases and new purchases reach c; both update the premium flag in BillingPref,
 * acknowledge purchases and signal eventSharedFlow. launchBillingFlow records the chosen
 * SkuDetails so that c can report the purchase to Adjust and AppsFlyer.
 */
package app.billing;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.appsflyer.AppsFlyerLib;
import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.google.android.gms.internal.ads.he;
import kotlin.comparisons.ComparisonsKt;

import h2.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.Future;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.json.JSONObject;

import product.ProductItem;

public final class BillingManager implements h2.e_2, h2.b_2 {
	/**
	 * The object returned by Companion.getInstance; the listener classes keep a reference to
	 * whichever manager created them.
	 */
	public static final BillingManager INSTANCE = new BillingManager();

	/**
	 * Created by initialize; queryPurchases, b, acknowledgePurchase and launchBillingFlow all call
	 * through it, so initialize has to run first.
	 */
	public com.android.billingclient.api.b_2 billingClient;

	public BillingData productData;
	/**
	 * Set by launchBillingFlow and read by c to describe a purchase to analytics; nothing clears
	 * it, so it keeps the product from the latest launch.
	 */
	public SkuDetails lastSkuDetails;
	/**
	 * Products that received SKU details; SkuDetailsListener appends to it on each details
	 * callback, and publishProducts drops SKU duplicates when publishing.
	 */
	public final ArrayList products = new ArrayList<>();
	/**
	 * Starts as an empty list; only publishProducts replaces the value, and readers go through
	 * productStateFlowView.
	 */
	public final MutableStateFlow productStateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
	public final StateFlow productStateFlowView = FlowKt.asStateFlow(this.productStateFlow);
	/**
	 * No replay and one buffer slot: a signal emitted while nobody collects is lost, and tryEmit
	 * returns false instead of suspending when a collector has not yet taken the previous signal.
	 */
	public final MutableSharedFlow eventSharedFlow = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
	public final kotlinx.coroutines.flow.SharedFlow eventSharedFlowView = FlowKt.asSharedFlow(this.eventSharedFlow);
	/**
	 * Every purchase list accepted by handlePurchases, accumulated without clearing, so the
	 * premium flag is judged over the subs and inapp answers together.
	 */
	public final ArrayList purchases = new ArrayList<>();
	/**
	 * Set in initialize; while it is null, c skips all analytics reporting.
	 */
	public Context context;

	public BillingManager() {
	}

	/**
	 * Maps each product's SKU to its position after ordering preferred products first and in-app products last.
	 */
	public static final Map getProductRanks(final BillingManager billingManager) {
		BillingData billingData = billingManager.productData;
		Map ranks;
		if (billingData != null) {
			List<ProductItem> products = billingData.getProducts();
			if (products != null) {
				Sequence productSequence = CollectionsKt.asSequence(products);
				Sequence sortedProductSequence = SequencesKt.sortedWith(productSequence, new PreferredFirstComparator());
				InAppLastComparator inAppComparator = new InAppLastComparator();
				ranks = new LinkedHashMap();
				List sortedProductList = SequencesKt.toList(sortedProductSequence);
				// Collections.sort is stable, so this second pass groups by InAppLastComparator
				// while keeping the preferred-first order inside each group; a list of one element
				// needs no sort.
				if (sortedProductList.size() > 1) {
					//Sorting sortList in place
					Collections.sort(sortedProductList, inAppComparator);
				}
				Iterator iterator = sortedProductList.iterator();
				int index = 0;
				while (iterator.hasNext()) {
					int i = index + 1;
					// index only turns negative after int overflow, and the Kotlin helper reports
					// that as an error.
					if (index < 0) {
						CollectionsKt.throwIndexOverflow();
						throw null;
					}
					ProductItem typeSortedProduct = (ProductItem) iterator.next();
					// Ranks count from 0 in final order, e.g. a sorted list [X, Y, Z] gives X 0, Y
					// 1, Z 2; a repeated SKU keeps the rank of its last occurrence.
					ranks.put(typeSortedProduct.sku, Integer.valueOf(index));
					index = i;
				}
				return ranks;
			}
		}
		// With no productData or product list, every lookup in publishProducts returns null, so
		// all products compare equal there and keep their order.
		ranks = MapsKt.emptyMap();
		return ranks;
	}

	//Used for subscription
	public final List<ProductItem> getSubscriptionProducts() {
		BillingData productData = this.productData;
		List list = null;
		if (productData != null) {
			List products = productData.getProducts();
			if (products != null) {
				Iterable subsList = products;
				Collection filtered = new ArrayList();
				Iterator it = subsList.iterator();
				boolean each;
				while (it.hasNext()) {
					Object element = it.next();
					ProductItem productItem = (ProductItem) element;
					// Only type 2 is kept here and only type 1 in getInAppProducts, so a product
					// of any other type is never sent in a details request.
					if (productItem.type == 2) {
						each = true;
					} else {
						each = false;
					}
					if (each) {
						filtered.add(element);
					}
				}
				list = (List) filtered;
			}
		}
		// Null productData or a null product list yields an empty list, so callers iterate without
		// null checks.
		if (list == null) {
			list = CollectionsKt.emptyList();
		}
		return list;
	}

	//Used for inApp
	public final List<ProductItem> getInAppProducts() {
		BillingData productData = this.productData;
		List list = null;
		if (productData != null) {
			List products = productData.getProducts();
			if (products != null) {
				Iterable inAppList = products;
				Collection filtered = new ArrayList();
				Iterator it = inAppList.iterator();
				boolean each;
				while (it.hasNext()) {
					Object element = it.next();
					ProductItem productItem = (ProductItem) element;
					if (productItem.type == 1) {
						each = true;
					} else {
						each = false;
					}
					if (each) {
						filtered.add(element);
					}
				}
				list = (List) filtered;
			}
		}
		if (list == null) {
			list = CollectionsKt.emptyList();
		}
		return list;
	}

	public final void queryPurchases() {
		// The "subs" call passes o3.k_2 and the "inapp" call passes ConfigFetchHandler, whose b
		// forwards the result to handlePurchases.
		com.android.billingclient.api.b_2 billingClient = this.billingClient;
		//SUBS
		billingClient.b("subs", new o3.k_2(this));
		//INAPP
		billingClient.b("inapp", new ConfigFetchHandler(this));
	}

	/**
	 * Repeats the d(this) call that initialize makes, on the existing client.
	 */
	@Override
	public final void b() {
		com.android.billingclient.api.b_2 billingClient = this.billingClient;
		billingClient.d(this);
	}

	@Override
	public final void a(he result) {
		final BillingManager billingManager = this;
		// Any result.a other than 0 leaves both details and purchases unrequested.
		if (result.a == 0) {
			com.android.billingclient.api.c_2.a_2 subsParams = new com.android.billingclient.api.c_2.a_2();
			List<ProductItem> subscriptionProducts = billingManager.getSubscriptionProducts();
			// collectionSizeOrDefault only presizes the list to the product count.
			ArrayList subsSkus = new ArrayList(CollectionsKt.collectionSizeOrDefault(subscriptionProducts, 10));
			for (ProductItem productItem : subscriptionProducts) {
				subsSkus.add(productItem.sku);
			}
			subsParams.b = new ArrayList(subsSkus);
			subsParams.a = "subs";
			com.android.billingclient.api.c_2.a_2 inAppParams = new com.android.billingclient.api.c_2.a_2();
			List<ProductItem> inAppProducts = billingManager.getInAppProducts();
			ArrayList inAppSkus = new ArrayList(CollectionsKt.collectionSizeOrDefault(inAppProducts, 10));
			for (ProductItem productItem : inAppProducts) {
				inAppSkus.add(productItem.sku);
			}
			inAppParams.b = new ArrayList(inAppSkus);
			inAppParams.a = "inapp";
			final com.android.billingclient.api.b_2 client = billingClient;
			// Details for both kinds are requested before purchases are queried;
			// SkuDetailsListener takes the in-app answer.
			client.c(subsParams.a(), new SubscriptionDetailsListener(billingManager));
			client.c(inAppParams.a(), new SkuDetailsListener(billingManager));
			queryPurchases();
		}
	}

	/**
	 * True as soon as one purchase has a purchaseState other than 4; a missing purchaseState reads
	 * as 1 and so counts, and an empty list gives false.
	 */
	private static boolean hasCompletedPurchase(final List purchases) {
		for (Object element : purchases) {
			if (((Purchase) element).c.optInt("purchaseState", 1) != 4) {
				return true;
			}
		}
		return false;
	}

	public final void acknowledgePurchase(final Purchase purchase) {
		boolean notPending;
		PurchaseAckCallback s;
		// Purchases whose purchaseState is 4 are skipped entirely; one whose acknowledged field is
		// true or absent only sets the premium flag.
		if (purchase.c.optInt("purchaseState", 1) != 4) {
			notPending = true;
		} else {
			notPending = false;
		}
		if (notPending) {
			JSONObject purchaseJson = purchase.c;
			if (!purchaseJson.optBoolean("acknowledged", true)) {
				// Prefers the "token" field and falls back to "purchaseToken"; an empty token is
				// caught by the isEmpty check below.
				String optString = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
				if (optString == null) {
					throw new IllegalArgumentException("Purchase token must be set");
				}
				h2.a_2 params = new h2.a_2();
				params.a = optString;
				com.android.billingclient.api.b_2 client = billingClient;
				s = new PurchaseAckCallback(this, purchase);
				he result;
				// Each of these three early checks picks a fixed result from h2.k_2 instead of
				// calling the client, and that result still reaches the callback below.
				if (!client.a()) {
					result = h2.k_2.l;
				} else if (TextUtils.isEmpty(params.a)) {
					l7.a_2.f("BillingClient", "Please provide a valid purchase token.");
					result = h2.k_2.i;
				} else if (!client.k) {
					result = h2.k_2.b;
				} else {
					// The acknowledgement runs asynchronously and reports to the callback itself
					if ((Future) client.g(new p_2(client, params, s), 30000L, new h2.o(0, s), client.e()) != null) {
						return;
					}
					result = client.f();
				}
				// On each synchronous path the callback runs here once; PurchaseAckCallback calls
				// acknowledgePurchase again on a non-zero result while billingClient.a() is true,
				// so repeated failures repeat the attempt.
				s.onAcknowledgeResult(result);
			} else {
				BillingPref.INSTANCE.setPremium(true);
			}
		}
	}

	public final void handlePurchases(he result, List<Purchase> purchases) {
		// A result.a other than 0 or a null list leaves the purchase list and premium flag
		// untouched.
		if (result.a == 0) {
			if (purchases != null) {
				// Added before the flag is recomputed: the subs and inapp answers arrive
				// separately, and judging the whole accumulated list stops the later answer from
				// clearing a flag the earlier one set.
				this.purchases.addAll(purchases);
				Iterator each;
				for (each = purchases.iterator(); each.hasNext(); ) {
					Purchase purchase = (Purchase) each.next();
					// acknowledgePurchase also skips purchases whose purchaseState is 4.
					if (!purchase.c.optBoolean("acknowledged", true)) {
						acknowledgePurchase(purchase);
					}
				}

				Log.d("BillingUtils", "handleCheckHasPurchaseAcknowledged: " + purchases.size());

				BillingPref.INSTANCE.setPremium(hasCompletedPurchase(this.purchases));

				// Emitted after setPremium so collectors see the updated flag.
				this.eventSharedFlow.tryEmit(Unit.INSTANCE);
			}
		}
	}

	@Override
	public final void c(he result, ArrayList purchases) {
		// Only codes 0 and 7 are acted on; any other code changes nothing.
		int responseCode = result.a;
		Log.d("BillingUtils", "onPurchasesUpdated: Responsive code: " + responseCode);
		final SkuDetails lastSkuDetails_ = lastSkuDetails;
		final MutableSharedFlow eventSharedFlow_ = eventSharedFlow;

		switch (responseCode) {
			case 0: // OK
				if (purchases != null) {
					// This path can set premium to true but never clears it.
					if (hasCompletedPurchase(purchases)) {
						BillingPref.INSTANCE.setPremium(true);
					}
					// The signal goes out before acknowledgement, which may finish later.
					eventSharedFlow_.tryEmit(Unit.INSTANCE);
					Iterator each = purchases.iterator();
					while (each.hasNext()) {
						Purchase purchase = (Purchase) each.next();
						// Every purchase is passed; acknowledgePurchase itself skips purchaseState
						// 4 and only sets the flag for already acknowledged ones.
						acknowledgePurchase(purchase);
					}
					Context context_ = context;
					if (context_ != null) {
						// Reporting describes lastSkuDetails, the product given to the latest
						// launchBillingFlow call, and needs both it and context to be set.
						if (lastSkuDetails_ != null) {
							AdjustEvent adjustEvent = new AdjustEvent(
									e5.b_2.a_2.b("android_key_connect_adjust_token_purchase")
							);
							// The amount goes in as read in micros, e.g. a price_amount_micros of
							// 990000 is passed as 990000, with the currency code beside it.
							adjustEvent.setRevenue(
									(long) lastSkuDetails_.b.optLong("price_amount_micros"),
									(String) lastSkuDetails_.b.optString("price_currency_code")
							);
							adjustEvent.setOrderId(lastSkuDetails_.a());
							Adjust.trackEvent(adjustEvent);
						}
						if (lastSkuDetails_ != null) {
							String sku = lastSkuDetails_.a();
							BillingData productData_ = productData;
							// Products without a known type count as subscriptions
							int productType = 2;
							if (productData_ != null) {
								List<ProductItem> products = productData_.getProducts();
								if (products != null) {
									// Takes the type of the first catalog product with this SKU;
									// if none matches, the loop throws NoSuchElementException and
									// nothing reaches AppsFlyer.
									Iterator each2 = products.iterator();
									while (true) {
										if (each2.hasNext()) {
											final ProductItem productItem = (ProductItem) each2.next();
											boolean have = kotlin.jvm.internal.Intrinsics.areEqual(productItem.sku, sku);
											if (have) {
												productType = productItem.type;
												break;
											}
										} else {
											throw new NoSuchElementException("Collection contains no element matching the predicate.");
										}
									}
									if (productType == 0) {
										productType = 2;
									}
								}
							}
							String contentType;
							// Type 1 reports "inapp"; every other type reports a label built from
							// the subscription period.
							if (productType == 1) {
								contentType = "inapp";
							} else {
								contentType = lastSkuDetails_.b.optString("subscriptionPeriod");
								if (contentType != null) {
									// The case labels are the hashCode values of "P1W", "P1Y" and
									// "P1M", and equals guards against other strings with the same
									// hash; any other period, e.g. "P3M", becomes an empty string.
									switch (contentType.hashCode()) {
										case 78486:
											if (contentType.equals("P1W")) {
												contentType = "Weekly";
												break;
											}
											contentType = "";
											break;
										case 78488:
											if (contentType.equals("P1Y")) {
												contentType = "Yearly";
												break;
											}
											contentType = "";
											break;
										case 78476:
											if (contentType.equals("P1M")) {
												contentType = "Monthly";
												break;
											}
											contentType = "";
											break;
										default:
											contentType = "";
											break;
									}
								} else {
									contentType = "";
								}
							}
							Log.d("BillingUtils", "AFInAppEventParameterName.PRICE: " + lastSkuDetails_.b.optLong("price_amount_micros"));
							Log.d("BillingUtils", "AFInAppEventParameterName.CONTENT_TYPE: " + contentType);
							Log.d("BillingUtils", "AFInAppEventParameterName.CONTENT_ID: " + lastSkuDetails_.a());
							Log.d("BillingUtils", "AFInAppEventParameterName.REVENUE: " + lastSkuDetails_.b.optLong("price_amount_micros"));
							Log.d("BillingUtils", "AFInAppEventParameterName.CONTENT: " + contentType);
							// af_price and af_revenue both carry the micros amount, and
							// af_content_type and af_content both carry the same label.
							AppsFlyerLib.getInstance().logEvent(
									context_,
									"af_purchase",
									MapsKt.mapOf(new kotlin.Pair[]{
											new kotlin.Pair("af_price", Long.valueOf(lastSkuDetails_.b.optLong("price_amount_micros"))),
											new kotlin.Pair("af_content_type", contentType),
											new kotlin.Pair("af_content_id", lastSkuDetails_.a()),
											new kotlin.Pair("af_revenue", Long.valueOf(lastSkuDetails_.b.optLong("price_amount_micros"))),
											new kotlin.Pair("af_content", contentType)
									}),
									new a0.c_2()
							);
						}
					}
				}
				break;
			// Sets premium, then re-runs queryPurchases so the in-app answer passes through
			// handlePurchases again.
			case 7: // ITEM_ALREADY_OWNED;
				BillingPref.INSTANCE.setPremium(true);
				eventSharedFlow_.tryEmit(Unit.INSTANCE);
				queryPurchases();
				break;
		}
	}

	public final void setProductData(final BillingData productData) {
		// Must be set before a(he) sees result.a of 0, because the requested SKU lists are built
		// from it; later changes affect ranking and later requests only.
		this.productData = productData;
	}

	/**
	 * Starts the store's purchase of a product; onPurchasesUpdated reports how it ended.
	 */
	public final void launchBillingFlow(final android.app.Activity activity, final SkuDetails skuDetails) {
		// Stored before launching so c can describe this product when the result arrives.
		lastSkuDetails = skuDetails;
		billingClient.launchBillingFlow(activity, com.android.billingclient.api.BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
	}

	/**
	 * Publishes the loaded products ordered by their rank, keeping one product per SKU.
	 */
	public final void publishProducts() {
		Iterable sortedProducts = (Iterable) CollectionsKt.sortedWith(
				products,
				new Comparator() {
					@Override
					public final int compare(Object o, Object o2) {
						// getProductRanks is rebuilt on each comparison; a SKU missing from the
						// ranks gives null, which compareValues orders before any rank, e.g. ranks
						// {A 0, B 1} sort [B, X, A] into [X, A, B].
						return ComparisonsKt.compareValues((Integer) getProductRanks(BillingManager.this)
										.get(((ProductItem) o).sku),
								(Integer) getProductRanks(BillingManager.this)
										.get(((ProductItem) o2).sku));
					}
				});
		// The sort is stable and seenSkus.add returns false for a SKU already seen, so the first
		// product per SKU in ranked order is kept.
		HashSet seenSkus = new HashSet();
		ArrayList distinctProducts = new ArrayList();
		for (Object element : sortedProducts) {
			if (seenSkus.add(((ProductItem) element).sku)) {
				distinctProducts.add(element);
			}
		}

		// A StateFlow skips a value equal to its current one, so republishing an unchanged list
		// sends nothing to collectors.
		productStateFlow.setValue(distinctProducts);
	}

	public final void initialize(final Context context) {
		// billingClient is assigned before d(this) so that a(he), which reads the field, finds the
		// new client.
		final com.android.billingclient.api.b_2 client = this.billingClient = new com.android.billingclient.api.b_2(true, context, this);
		this.context = context;
		client.d(this);
	}

	public static final class Companion {
		public static BillingManager getInstance() {
			return BillingManager.INSTANCE;
		}
	}

}
