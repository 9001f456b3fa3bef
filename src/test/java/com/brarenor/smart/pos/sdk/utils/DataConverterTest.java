/*
 * Checks DataConverter's copies between the SDK's model classes and the local dao entities field
 * by field. fill gives every stored field a distinct value, and assertSameFields compares fields
 * with the same name. The tests cover settlement records in both directions, transactions with the
 * fields each converter copies, Parcel round trips of four entities, and the Gson name used for
 * processFlag.
 */
package com.brarenor.smart.pos.sdk.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarenor.pos.sdk.model.Trans;
import com.brarenor.smart.pos.sdk.dao.SystemParams;
import com.brarenor.smart.pos.sdk.dao.TransSettle;
import com.brarenor.smart.pos.sdk.dao.Trans_v2;
import com.brarenor.smart.pos.sdk.dao.Transaction;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static com.brarenor.smart.pos.sdk.TestSupport.assertSameFields;
import static com.brarenor.smart.pos.sdk.TestSupport.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataConverterTest {

    @Test
    public void settlementRecordsConvertBothWaysWithEveryField() throws Exception {
        // Model and dao TransSettle share a simple name, so the model class is written out in
        // full.
        com.brarenor.pos.sdk.model.TransSettle record = fill(new com.brarenor.pos.sdk.model.TransSettle());
        List<TransSettle> local = DataConverter.transSettleChange(Collections.singletonList(record));
        assertSameFields(record, local.get(0));
        // Converting back must reproduce the original model record, so neither direction drops a
        // field.
        assertSameFields(record, DataConverter.transSettleDaoChange(local).get(0));
        // Null input and empty input both give an empty list.
        assertTrue(DataConverter.transSettleChange(null).isEmpty());
        assertTrue(DataConverter.transSettleDaoChange(Collections.<TransSettle>emptyList()).isEmpty());
    }

    @Test
    public void transactionsConvertWithTheFieldsEachCallCopies() throws Exception {
        Trans trans = fill(new Trans());
        // transv2Change is compared before the id is cleared below, so it must copy the id too.
        assertSameFields(trans, DataConverter.transv2Change(Collections.singletonList(trans)).get(0));

        // transAssemble leaves the id null, so trans's id is cleared before the remaining fields
        // are compared.
        Trans_v2 assembled = DataConverter.transAssemble(trans);
        assertNull(assembled.getId());
        trans.setId(null);
        assertSameFields(trans, assembled);
        assertSameFields(trans, DataConverter.transV2Assemble(assembled));
        // Null input gives an object with empty fields, not null.
        assertNull(DataConverter.transAssemble(null).getTransAmt());
        assertNull(DataConverter.transV2Assemble(null).getTransAmt());
    }

    @Test
    public void entitiesComeBackFromAParcelUnchanged() throws Exception {
        for (Parcelable entity : new Parcelable[]{fill(new Trans_v2()), fill(new Transaction()), fill(new SystemParams()),
                fill(new TransSettle())}) {
            Parcel parcel = Parcel.obtain();
            entity.writeToParcel(parcel, 0);
            // The position is reset to 0 after writing; otherwise createFromParcel would start
            // reading at the end of the data.
            parcel.setDataPosition(0);
            // Each class's CREATOR is read by reflection, so one loop covers all four types.
            Object back = ((Parcelable.Creator<?>) entity.getClass().getField("CREATOR").get(null)).createFromParcel(parcel);
            assertSameFields(entity, back);
            parcel.recycle();
        }
    }

    @Test
    public void gsonReadsProcessflagIntoProcessFlag() {
        // The JSON key is lowercase processflag, while the getter is getProcessFlag; both entities
        // must map it.
        String json = "{\"processflag\":\"1\",\"transAmt\":\"9.00\"}";
        Trans_v2 trans = new Gson().fromJson(json, Trans_v2.class);
        assertEquals("1", trans.getProcessFlag());
        assertEquals("9.00", trans.getTransAmt());
        assertEquals("1", new Gson().fromJson(json, Transaction.class).getProcessFlag());
        // Serialising writes the lowercase key back, so the mapping works in both directions.
        assertTrue(new Gson().toJson(trans).contains("\"processflag\":\"1\""));
    }
}
