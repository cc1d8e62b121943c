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
import com.google.android.gms.internal.ads.ve;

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

import kotlinx.coroutines.flow.a0_2;
import kotlinx.coroutines.flow.b0_2;
import kotlinx.coroutines.flow.e0_2;
import kotlinx.coroutines.flow.n0_2;

import nb.m_2;

import ob.k_2;
import ob.l_2;
import ob.n_2;
import ob.o;
import ob.s_2;

import org.json.JSONObject;

import product.ProductItem;

public final class BillingManager implements h2.e_2, h2.b_2 {
	public static final BillingManager INSTANCE = new BillingManager();

	public com.android.billingclient.api.b_2 billingClient;

	public BillingData productData;
	public SkuDetails lastSkuDetails;
	public final ArrayList products = new ArrayList<>();
	public final n0_2 productStateFlow = new n0_2(n_2.a);
	public final b0_2 productStateFlowView = new b0_2(this.productStateFlow, null);
	public final e0_2 eventSharedFlow = b1.a_2.b();
	public final a0_2 eventSharedFlowView = new a0_2(this.eventSharedFlow, null);
	public final ArrayList purchases = new ArrayList<>();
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
				k_2 productSequence = new k_2(products);
				ec.h_2 sortedProductSequence = new ec.h_2(productSequence, new SubscriptionFirstComparator());
				InAppFirstComparator inAppComparator = new InAppFirstComparator();
				ranks = new LinkedHashMap();
				List sortedProductList = ec.i_2.j(sortedProductSequence);
				if (sortedProductList.size() > 1) {
					//Sorting sortList in place
					Collections.sort(sortedProductList, inAppComparator);
				}
				Iterator iterator = sortedProductList.iterator();
				int index = 0;
				while (iterator.hasNext()) {
					int i = index + 1;
					if (index < 0) {
						ob.g_2.e();
						throw null;
					}
					ProductItem typeSortedProduct = (ProductItem) iterator.next();
					ranks.put(typeSortedProduct.sku, Integer.valueOf(index));
					index = i;
				}
				return ranks;
			}
		}
		ranks = o.a;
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
		if (list == null) {
			list = n_2.a;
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
			list = n_2.a;
		}
		return list;
	}

	public final void queryPurchases() {
		com.android.billingclient.api.b_2 billingClient = this.billingClient;
		//SUBS
		billingClient.b("subs", new o3.k_2(this));
		//INAPP
		billingClient.b("inapp", new ConfigFetchHandler(this));
	}

	@Override
	public final void b() {
		com.android.billingclient.api.b_2 billingClient = this.billingClient;
		billingClient.d(this);
	}

	@Override
	public final void a(he result) {
		final BillingManager billingManager = this;
		if (result.a == 0) {
			com.android.billingclient.api.c_2.a_2 subsParams = new com.android.billingclient.api.c_2.a_2();
			List<ProductItem> subscriptionProducts = billingManager.getSubscriptionProducts();
			ArrayList subsSkus = new ArrayList(ob.h_2.f(subscriptionProducts));
			for (ProductItem productItem : subscriptionProducts) {
				subsSkus.add(productItem.sku);
			}
			subsParams.b = new ArrayList(subsSkus);
			subsParams.a = "subs";
			com.android.billingclient.api.c_2.a_2 inAppParams = new com.android.billingclient.api.c_2.a_2();
			List<ProductItem> inAppProducts = billingManager.getInAppProducts();
			ArrayList inAppSkus = new ArrayList(ob.h_2.f(inAppProducts));
			for (ProductItem productItem : inAppProducts) {
				inAppSkus.add(productItem.sku);
			}
			inAppParams.b = new ArrayList(inAppSkus);
			inAppParams.a = "inapp";
			final com.android.billingclient.api.b_2 client = billingClient;
			client.c(subsParams.a(), new f1.c_2(billingManager));
			client.c(inAppParams.a(), new SkuDetailsListener(billingManager));
			queryPurchases();
		}
	}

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
		if (purchase.c.optInt("purchaseState", 1) != 4) {
			notPending = true;
		} else {
			notPending = false;
		}
		if (notPending) {
			JSONObject purchaseJson = purchase.c;
			if (!purchaseJson.optBoolean("acknowledged", true)) {
				String optString = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
				if (optString == null) {
					throw new IllegalArgumentException("Purchase token must be set");
				}
				h2.a_2 params = new h2.a_2();
				params.a = optString;
				com.android.billingclient.api.b_2 client = billingClient;
				s = new PurchaseAckCallback(this, purchase);
				he result;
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
				s.onAcknowledgeResult(result);
			} else {
				BillingPref.INSTANCE.setPremium(true);
			}
		}
	}

	public final void handlePurchases(he result, List<Purchase> purchases) {
		if (result.a == 0) {
			if (purchases != null) {
				this.purchases.addAll(purchases);
				Iterator each;
				for (each = purchases.iterator(); each.hasNext(); ) {
					Purchase purchase = (Purchase) each.next();
					if (!purchase.c.optBoolean("acknowledged", true)) {
						acknowledgePurchase(purchase);
					}
				}

				Log.d("BillingUtils", "handleCheckHasPurchaseAcknowledged: " + purchases.size());

				BillingPref.INSTANCE.setPremium(hasCompletedPurchase(this.purchases));

				this.eventSharedFlow.m(m_2.a);
			}
		}
	}

	@Override
	public final void c(he result, ArrayList purchases) {
		int responseCode = result.a;
		Log.d("BillingUtils", "onPurchasesUpdated: Responsive code: " + responseCode);
		final SkuDetails lastSkuDetails_ = lastSkuDetails;
		final e0_2 eventSharedFlow_ = eventSharedFlow;

		switch (responseCode) {
			case 0: // OK
				if (purchases != null) {
					if (hasCompletedPurchase(purchases)) {
						BillingPref.INSTANCE.setPremium(true);
					}
					eventSharedFlow_.m(m_2.a);
					Iterator each = purchases.iterator();
					while (each.hasNext()) {
						Purchase purchase = (Purchase) each.next();
						acknowledgePurchase(purchase);
					}
					Context context_ = context;
					if (context_ != null) {
						if (lastSkuDetails_ != null) {
							AdjustEvent adjustEvent = new AdjustEvent(
									e5.b_2.a_2.b("android_key_connect_adjust_token_purchase")
							);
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
									Iterator each2 = products.iterator();
									while (true) {
										if (each2.hasNext()) {
											final ProductItem productItem = (ProductItem) each2.next();
											boolean have = yb.h_2.a(productItem.sku, sku);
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
							if (productType == 1) {
								contentType = "inapp";
							} else {
								contentType = lastSkuDetails_.b.optString("subscriptionPeriod");
								if (contentType != null) {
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
							AppsFlyerLib.getInstance().logEvent(
									context_,
									"af_purchase",
									s_2.u(new nb.g_2[]{
											new nb.g_2("af_price", Long.valueOf(lastSkuDetails_.b.optLong("price_amount_micros"))),
											new nb.g_2("af_content_type", contentType),
											new nb.g_2("af_content_id", lastSkuDetails_.a()),
											new nb.g_2("af_revenue", Long.valueOf(lastSkuDetails_.b.optLong("price_amount_micros"))),
											new nb.g_2("af_content", contentType)
									}),
									new a0.c_2()
							);
						}
					}
				}
				break;
			case 7: // ITEM_ALREADY_OWNED;
				BillingPref.INSTANCE.setPremium(true);
				eventSharedFlow_.m(m_2.a);
				queryPurchases();
				break;
		}
	}

	public final void setProductData(final BillingData productData) {
		this.productData = productData;
	}

	/**
	 * Publishes the loaded products ordered by their rank, keeping one product per SKU.
	 */
	public final void publishProducts() {
		Iterable sortedProducts = (Iterable) l_2.m(
				products,
				new Comparator() {
					@Override
					public final int compare(Object o, Object o2) {
						return ve.h((Integer) getProductRanks(BillingManager.this)
										.get(((ProductItem) o).sku),
								(Integer) getProductRanks(BillingManager.this)
										.get(((ProductItem) o2).sku));
					}
				});
		HashSet seenSkus = new HashSet();
		ArrayList distinctProducts = new ArrayList();
		for (Object element : sortedProducts) {
			if (seenSkus.add(((ProductItem) element).sku)) {
				distinctProducts.add(element);
			}
		}

		productStateFlow.h(distinctProducts);
	}

	public final void initialize(final Context context) {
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
