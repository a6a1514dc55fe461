/*
 * Runnable that reloads the page size from the reportCount setting, default 100. Only when the
 * scheduler's store has entries does it recompute the page count, refresh and clear the refreshing
 * flag.
 */
package app.core;

import app.common.ConfigReader;

/**
 * 读取上报数量配置，并在有待上报数据时重新计算页数并刷新
 */
public final class ReportCountUpdater implements Runnable {

    public final ReportScheduler.ReportHolder holder;

    public ReportCountUpdater(ReportScheduler.ReportHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.scheduler.pageSize = ConfigReader.getLong(holder.scheduler.context, "reportCount", 100L);
        if (holder.scheduler.store != null && holder.scheduler.store.getCount() > 0L) {
            // Rounded up: 250 entries at 100 per page give 3 pages.
            holder.scheduler.pageCount = (int) Math.ceil((float) holder.scheduler.store.getCount() / holder.scheduler.pageSize);
            holder.scheduler.refresh();
            holder.scheduler.refreshing = false;
        }
    }
}
