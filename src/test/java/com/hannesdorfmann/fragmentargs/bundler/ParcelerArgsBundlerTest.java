package com.hannesdorfmann.fragmentargs.bundler;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import com.telvovel.opcart.commons.legacy.models.checkout.Order;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelerArgsBundlerTest {

    @Test
    public void orderArgumentSurvivesParcelledArguments() {
        ParcelerArgsBundler bundler = new ParcelerArgsBundler();
        Bundle arguments = new Bundle();
        bundler.put("mOrder", new Order("2024-05-01", "SE-1001", "Shipped"), arguments);

        Parcel parcel = Parcel.obtain();
        arguments.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        restored.setClassLoader(Order.class.getClassLoader());
        parcel.recycle();

        Order order = bundler.get("mOrder", restored);
        assertEquals("2024-05-01", order.getDateAdded());
        assertEquals("SE-1001", order.getSeOrderNumber());
        assertEquals("Shipped", order.getOrderStatusText());
    }
}
