/*
 * Checks under Robolectric that each generated resource id resolves back to its own name, and that
 * the AdsAttrs styleable reads ad attributes from an attribute set.
 */
package com.cylarel.school;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdNamesItsOwnResource() throws Exception {
		for (Class<?> type : new Class<?>[] { R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class }) {
			for (Field field : type.getFields()) {
				// R fields are static, so getInt(null) reads the id without an instance.
				String name = context.getResources().getResourceName(field.getInt(null));
				int slash = name.indexOf('/');
				// Resource names keep dots where R field names use underscores, so only the part
				// after the slash is converted; for example, "style/A.B" compares as "style/A_B".
				assertEquals("com.cylarel.school:" + type.getSimpleName() + "/" + field.getName(),
						name.substring(0, slash + 1) + name.substring(slash + 1).replace('.', '_'));
			}
		}
	}

	@Test
	public void adsAttrsReadAnAdViewsAttributes() {
		AttributeSet attrs = Robolectric.buildAttributeSet()
				.addAttribute(R.attr.adSize, "BANNER")
				.addAttribute(R.attr.adUnitId, "unit-1")
				.build();
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdsAttrs);
		assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
		assertEquals("unit-1", a.getString(R.styleable.AdsAttrs_adUnitId));
		// Releases the TypedArray once both values have been read.
		a.recycle();
	}
}
