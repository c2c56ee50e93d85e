/*
 * Follows one user's wallet end to end: a seeded income of 50 shows on the income screen, the
 * withdraw screen needs a bank card, and the card form is filled one refusal at a time. Then the
 * whole balance is withdrawn and the record is checked. The income and withdraw screens stay open
 * while the later screens run, and the flow returns to them, so order matters.
 */
package com.example.shiduhui.userTerminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shiduhui.R;

import org.junit.Test;

import java.math.BigDecimal;

import backend.Store;

/** Cumulative income, adding a bank card, withdrawing, and the withdrawal records. */
public class WalletTest extends MineTabJob {

    @Test
    public void bindACardAndWithdrawAll() {
        Store.User u = user("小王");
        // Seeds 50 of income into the store before the Mine tab loads, so the balance, the cash
        // and the single row all read 50.00.
        server.store.income(u, "income", new BigDecimal("50"), "分享红包收益");
        View mine = mineTab(u);
        click(mine, R.id.lin_cumulative_income);
        CumulativeIncomeActivity income = next((Activity) mine.getContext());
        RecyclerView rows = income.findViewById(R.id.recycler_view);
        await("income", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("50.00", text(income, R.id.tv_cash));
        assertEquals("50.00", text(income, R.id.tv_money));
        assertEquals("+50.00", text(row(rows, 0), R.id.tv_num));

        click(income, R.id.tv_tixian);
        WithdrawActivity withdraw = next(income);
        await("fee", () -> text(withdraw, R.id.tv_lilv).equals("手续费：1%"));
        type(withdraw, R.id.et_money, "10");
        click(withdraw, R.id.tv_tixian);
        // Withdrawing with no bound card is refused before the amount is checked.
        assertEquals("请选择提现的银行卡！", toast());

        click(withdraw, R.id.rel_add_bank);
        AddBankCardActivity add = next(withdraw);
        String[][] form = {{"请输入开户姓名！", "王小二"}, {"请输入身份证号！", "110105194912310021"},
                {"请输入正确身份证号！", "11010519491231002X"}, {"请输入开户行名称！", "北京朝阳支行"},
                {"请输入银行卡号！", "6222020200001234567"}, {"请选择银行卡！", null}};
        int[] fields = {R.id.et_name, R.id.et_card, R.id.et_card, R.id.et_bank_name, R.id.et_bank_number};
        // Each save must give the row's toast before its value is typed: for example, at index 2
        // the first ID number is refused as incorrect and the second replaces it in the same
        // field. Index 5 has no field, so only the bank choice is asked for.
        for (int i = 0; i < form.length; i++) {
            save(add, form[i][0]);
            if (i < fields.length) type(add, fields[i], form[i][1]);
        }
        click(add, R.id.rel_select_bank);
        PopupWindow banks = shadowOf(add.getApplication()).getLatestPopupWindow();
        RecyclerView list = banks.getContentView().findViewById(R.id.recycler_view);
        await("banks", () -> list.getAdapter().getItemCount() > 1);
        // The bank is tapped by its name within the popup's root view.
        tap(row(list, 0).getRootView(), "中国银行");
        assertEquals("中国银行", text(add, R.id.tv_bank));
        click(add, R.id.tv_right);
        await("bind", add::isFinishing);
        assertEquals("绑定成功", toast());
        assertEquals("中国银行", u.bank.getString("bank_name"));

        // Resuming the withdraw screen makes it show the newly bound card.
        resume(withdraw);
        assertEquals("中国银行", text(withdraw, R.id.tv_bank_name));
        type(withdraw, R.id.et_money, "");
        click(withdraw, R.id.tv_tixian);
        assertEquals("请输入提现的金额！", toast());
        type(withdraw, R.id.et_money, ".");
        click(withdraw, R.id.tv_tixian);
        assertEquals("请输入提现的金额！", toast());
        // 50.01 is just over the 50.00 balance, so it is refused.
        type(withdraw, R.id.et_money, "50.01");
        click(withdraw, R.id.tv_tixian);
        assertEquals("不能大于提现金额！", toast());
        click(withdraw, R.id.tv_tixian_all);
        click(withdraw, R.id.tv_tixian);
        // A new popup replacing the bank popup as the latest one marks the finished withdrawal.
        await("withdrawal", () -> shadowOf(withdraw.getApplication()).getLatestPopupWindow() != banks);
        PopupWindow done = shadowOf(withdraw.getApplication()).getLatestPopupWindow();
        assertTrue(done.isShowing());
        // The whole balance was withdrawn, so the user's cash is zero.
        assertEquals(0, u.cash.signum());
        tap(done.getContentView(), text(done.getContentView(), R.id.tv_konwn));
        assertTrue(withdraw.isFinishing());

        // The records, from the withdrawal screen opened again
        click(income, R.id.tv_tixian);
        // The income screen is still open, since only the withdraw screen finished.
        WithdrawActivity again = next(income);
        click(again, R.id.tv_right);
        WithdrawalsRecordActivity records = next(again);
        RecyclerView recs = records.findViewById(R.id.recycler_view);
        await("records", () -> recs.getAdapter().getItemCount() == 1);
        // The single record holds the full 50.00 with the status 申请提现.
        assertEquals("50.00", text(row(recs, 0), R.id.tv_money));
        assertEquals("申请提现", text(row(recs, 0), R.id.tv_status));
    }
}
