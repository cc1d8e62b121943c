package subscription.ui;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import product.ProductItem;

/**
 * Marks the plan at the selected index as selected and the others not, and gives the plans on.
 */
public final class MarkSelectedProduct implements Function3<Object, Object, Object, Object> {

    public MarkSelectedProduct(Continuation continuation) {
    }

    @Override
    public final Object invoke(Object selectedIndex, Object products, Object continuation) {
        List<ProductItem> items = (List<ProductItem>) products;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).selected = i == (Integer) selectedIndex;
        }
        return items;
    }
}
