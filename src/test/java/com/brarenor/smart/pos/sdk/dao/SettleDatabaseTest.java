/*
 * Checks the settlement database through SettleDaoUtil under Robolectric. The first test fills one
 * instance of each of nine entity types with distinct values, inserts each through a util DAO or
 * the session, runs init a second time and reads every entity back whole. The second test stores
 * two sums and links two TransSettle rows to one of them, then checks the to-many relation in both
 * directions after a second init. Both tests rely on init being callable again on the same
 * singleton.
 */
package com.brarenor.smart.pos.sdk.dao;

import android.app.Application;
import android.database.Cursor;

import com.brarenor.smart.pos.sdk.utils.SettleDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static com.brarenor.smart.pos.sdk.TestSupport.assertSameFields;
import static com.brarenor.smart.pos.sdk.TestSupport.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettleDatabaseTest {

    @Test
    public void initOpensTheDatabaseWhereEveryEntityReadsBackWhole() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettleDaoUtil util = SettleDaoUtil.getInstance();
        util.init(app);
        // The session is taken from one of the util's DAOs; the lines below use it for the three
        // entities that are inserted without a util getter.
        DaoSession session = (DaoSession) util.getTransSettleSumDao().getSession();
        // fill gives each stored field a value of its own, so a column that is dropped or swapped
        // on the way back fails assertSameFields; the first String stays null, which also checks a
        // null round trip.
        Trans_v2 trans = fill(new Trans_v2());
        trans.setMerDiscount(null); // merDiscount and coupon are no columns of TRANS_V2
        trans.setCoupon(null);
        // The get(i) casts below depend on this order (0 ChargeUp, 1 PreAuthAssociated, 2
        // SystemParams, 3 trans, 4 Transaction, 5 TransSettle, 6 TransSettleSubSum, 7
        // TransSettleSum, 8 VoidRecord); reordering the list breaks them.
        List<Object> rows = Arrays.asList(fill(new ChargeUp()), fill(new PreAuthAssociated()), fill(new SystemParams()),
                trans, fill(new Transaction()), fill(new TransSettle()), fill(new TransSettleSubSum()),
                fill(new TransSettleSum()), fill(new VoidRecord()));
        util.getTxnDao().insert(trans);
        util.getSystemParamsDao().insert((SystemParams) rows.get(2));
        util.getTransSettleDao().insert((TransSettle) rows.get(5));
        util.getTransSettleSubSumDao().insert((TransSettleSubSum) rows.get(6));
        util.getTransSettleSumDao().insert((TransSettleSum) rows.get(7));
        util.getVoidRecordDao().insert((VoidRecord) rows.get(8));
        session.getChargeUpDao().insert((ChargeUp) rows.get(0));
        session.getPreAuthAssociatedDao().insert((PreAuthAssociated) rows.get(1));
        session.getTransactionDao().insert((Transaction) rows.get(4));

        assertTrue(app.getDatabasePath("transactions-db").exists());
        // After a second init, the loads below go through the session its DAOs now hold.
        util.init(app);
        DaoSession reopened = (DaoSession) util.getTransSettleSumDao().getSession();
        for (Object row : rows) {
            // Each type was inserted exactly once, so each loadAll must return exactly one row.
            List<?> back = reopened.loadAll(row.getClass());
            assertEquals(row.getClass().getSimpleName(), 1, back.size());
            assertSameFields(row, back.get(0));
        }
        // fill leaves the first declared String null, and the test expects insCode to be that
        // field of Transaction.
        assertNull(reopened.getTransactionDao().loadAll().get(0).getInsCode());
        // One row per expected table name, so all nine present gives a count of 9.
        Cursor tables = reopened.getDatabase().rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name IN ("
                + "'CHARGE_UP', 'PRE_AUTH_ASSOCIATED', 'SYSTEM_PARAMS', 'TRANS_V2', 'TRANSACTION', 'TRANS_SETTLE', "
                + "'TRANS_SETTLE_SUB_SUM', 'TRANS_SETTLE_SUM', 'VOID_RECORD')", null);
        // count(*) always yields exactly one row, so moveToFirst lands on it.
        tables.moveToFirst();
        assertEquals(9, tables.getInt(0));
        tables.close();
    }

    @Test
    public void aSettlementAndItsRowsFindEachOther() {
        SettleDaoUtil util = SettleDaoUtil.getInstance();
        util.init(RuntimeEnvironment.getApplication());
        // A null id lets the DAO assign the key on insert; the arguments after it are the date,
        // batch number, count and amount.
        TransSettleSum sum = new TransSettleSum(null, "2026-12-17 10:00:00", "000001", "2", "30.00");
        util.getTransSettleSumDao().insert(sum);
        // A second sum with no rows of its own shows that the relation is filtered by key rather
        // than returning every TransSettle.
        TransSettleSum other = new TransSettleSum(null, "2026-12-17 11:00:00", "000002", "1", "5.00");
        util.getTransSettleSumDao().insert(other);
        for (String amount : new String[]{"10.00", "20.00"}) {
            TransSettle row = new TransSettle(null, "6222", "PER", "CUP", "1", "A1", "000001", amount, null);
            // Linking happens after the sum's insert, when it already has the key that the row's
            // foreign key takes.
            row.setTransSettleSum(sum);
            util.getTransSettleDao().insert(row);
        }

        // A second init, so the load and the relation are read back through the DAOs it provides.
        util.init(RuntimeEnvironment.getApplication());
        TransSettleSum loaded = util.getTransSettleSumDao().load(sum.getTransSettleSumId());
        List<TransSettle> rows = loaded.getTransSettleList();
        assertEquals(2, rows.size());
        // Index 1 holding "20.00" checks that the rows come back in the order they were inserted.
        assertEquals("20.00", rows.get(1).getTransAmt());
        // The rows must point back to the very sum object that was loaded, not to an equal copy.
        assertSame(loaded, rows.get(0).getTransSettleSum());
        assertTrue(util.getTransSettleSumDao().load(other.getTransSettleSumId()).getTransSettleList().isEmpty());
    }
}
