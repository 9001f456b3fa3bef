/*
 * Keeps one process-wide holder for the greenDAO DAOs used by transactions and settlement, all
 * taken from one session on the "transactions-db" database. getInstance creates the holder lazily.
 * init must run before the getters, because every DAO field stays null until init fills it.
 * gotoLiquidation opens LiquidationListActivity from the given context.
 */
package com.brarenor.smart.pos.sdk.utils;

import android.content.Context;
import android.content.Intent;

import com.brarenor.smart.pos.sdk.dao.DaoMaster;
import com.brarenor.smart.pos.sdk.dao.DaoSession;
import com.brarenor.smart.pos.sdk.dao.GreenDBHelper;
import com.brarenor.smart.pos.sdk.dao.SystemParamsDao;
import com.brarenor.smart.pos.sdk.dao.TransSettleDao;
import com.brarenor.smart.pos.sdk.dao.TransSettleSubSumDao;
import com.brarenor.smart.pos.sdk.dao.TransSettleSumDao;
import com.brarenor.smart.pos.sdk.dao.Trans_v2Dao;
import com.brarenor.smart.pos.sdk.dao.VoidRecordDao;
import com.brarenor.smart.pos.sdk.liquidation.LiquidationListActivity;

import org.greenrobot.greendao.database.Database;

public class SettleDaoUtil {

	/**
	 * All six DAO fields are filled together by init and are null before it.
	 */
	private Trans_v2Dao txnDao; // 交易数据访问对象
	private SystemParamsDao systemParamsDao; // 系统参数数据访问对象
	private VoidRecordDao voidRecordDao; // 撤销交易对象
	private TransSettleDao transSettleDao; // 交易结算数据访问对象
	private TransSettleSumDao transSettleSumDao; // 交易结算总计数据访问对象
	private TransSettleSubSumDao transSettleSubSumDao; // 交易结算子汇总数据访问对象
	private static SettleDaoUtil instance = null;

	private SettleDaoUtil() {
	}

	/**
	 * Checks again inside the class lock, so two threads calling at the same moment do not create
	 * two instances.
	 */
	public static SettleDaoUtil getInstance() {
		if (instance == null) {
			synchronized (SettleDaoUtil.class) {
				if (instance == null) {
					instance = new SettleDaoUtil();
				}
			}
		}
		return instance;
	}

	/**
	 * Each call opens the database through a new helper and replaces all six DAOs with ones from a
	 * new session.
	 */
	public void init(Context context) {
		GreenDBHelper helper = new GreenDBHelper(context, "transactions-db");
		// Obtains a writable handle, so the DAOs can insert and update as well as read.
		Database db = helper.getWritableDb();
		DaoMaster daoMaster = new DaoMaster(db);
		DaoSession daoSession = daoMaster.newSession();
		txnDao = daoSession.getTrans_v2Dao();
		systemParamsDao = daoSession.getSystemParamsDao();
		voidRecordDao = daoSession.getVoidRecordDao();
		transSettleDao = daoSession.getTransSettleDao();
		transSettleSumDao = daoSession.getTransSettleSumDao();
		transSettleSubSumDao = daoSession.getTransSettleSubSumDao();
	}

	public void gotoLiquidation(Context context) {
		// The given context is used as-is, with no flags added to the Intent.
		Intent intent = new Intent(context, LiquidationListActivity.class);
		context.startActivity(intent);
	}

	public Trans_v2Dao getTxnDao() {
		return txnDao;
	}

	public SystemParamsDao getSystemParamsDao() {
		return systemParamsDao;
	}

	public VoidRecordDao getVoidRecordDao() {
		return voidRecordDao;
	}

	public TransSettleDao getTransSettleDao() {
		return transSettleDao;
	}

	public TransSettleSumDao getTransSettleSumDao() {
		return transSettleSumDao;
	}

	public TransSettleSubSumDao getTransSettleSubSumDao() {
		return transSettleSubSumDao;
	}

}
