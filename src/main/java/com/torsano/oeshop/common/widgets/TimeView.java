/*
 * A countdown view that shows days, hours, minutes and seconds, or month/day/hour/minute for a
 * fixed date, in an inflated layout. setLongMills() fixes an end time and a clock offset. run()
 * then recomputes the remainder through countTime() once a second, reposting itself on the view's
 * queue until every unit reaches zero. The static setters only print an array and store it for
 * setText(); they do not start ticking. The day, hour, minute and second fields are shared by both
 * paths, so a running countdown overwrites the values they stored.
 */
package com.torsano.oeshop.common.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.ckb.R;

/**
 * 倒计时控件
 */
public class TimeView extends RelativeLayout implements Runnable {
    private TimeOverListener timeOverListener;
    private TextView timedown_month, timedown_day, timedown_hour, timedown_min, timedown_second, tv_month, tv_day, tv_mile;
    private int[] times;// 时间数组，依次为月/日/时/分 或 天/时/分/秒
    private long mday, mhour, mmin, msecond;// 天，小时，分钟，秒
    private long mEndLongMills;// 终止时间的长整型数
    private long mLeftLongMills;// 剩余时间的长整型数
    /**
     * Estimated server time minus device time, captured in setLongMills(); it is added to the
     * device clock to approximate the server's current time.
     */
    private long mExtraTime;
    private int mType;
    private long mTimeNow;

    public interface TimeOverListener {
        void onTimeOver();
    }

    public TimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TimeView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {

        View inflate = View.inflate(context, R.layout.time_layout, this);
        timedown_month = (TextView) inflate.findViewById(R.id.timedown_month);
        tv_month = (TextView) findViewById(R.id.tv_month);
        tv_day = (TextView) inflate.findViewById(R.id.tv_day);
        timedown_day = (TextView) inflate.findViewById(R.id.timedown_day);
        timedown_hour = (TextView) inflate.findViewById(R.id.timedown_hour);
        timedown_min = (TextView) inflate.findViewById(R.id.timedown_min);
        timedown_second = (TextView) inflate.findViewById(R.id.timedown_second);
        tv_mile = (TextView) inflate.findViewById(R.id.tv_mile);
    }

    /**
     * The flag chooses which of the day and second cells show: 1 shows seconds only, 2 shows days
     * only, 3 shows both. Any other value leaves their visibility as it was.
     */
    public void setLongMills(long endLongMills, int flag, long timeNow) {
        timedown_month.setVisibility(GONE);
        tv_month.setVisibility(GONE);
        mTimeNow = timeNow;
        // Offset example: timeNow 10,000 with the device clock at 9,000 gives 1,000, so an end of
        // 100,000 leaves 90,000 ms.
        mExtraTime = mTimeNow - System.currentTimeMillis();
        mType = flag;
        //1 显示秒不显示天 , 2 显示天不显示秒 , 3 天和秒都显示
        if (flag == 1) {
            timedown_second.setVisibility(VISIBLE);
            tv_mile.setVisibility(VISIBLE);
            timedown_day.setVisibility(GONE);
            tv_day.setVisibility(GONE);
        } else if (flag == 2) {
            timedown_second.setVisibility(GONE);
            tv_mile.setVisibility(GONE);
            timedown_day.setVisibility(VISIBLE);
            tv_day.setVisibility(VISIBLE);
        } else if (flag == 3) {
            timedown_second.setVisibility(VISIBLE);
            tv_mile.setVisibility(VISIBLE);
            timedown_day.setVisibility(VISIBLE);
            tv_day.setVisibility(VISIBLE);
        }
        mEndLongMills = endLongMills;
        // These print whatever the unit fields last held; run() overwrites them at once when time
        // remains.
        timedown_day.setText(mday + "");
        timedown_hour.setText(mhour + "");
        timedown_min.setText(mmin + "");
        timedown_second.setText(msecond + "");
        // Computed here because run() only ticks when this value is already positive.
        mLeftLongMills = mEndLongMills - (System.currentTimeMillis() + mExtraTime);
        run();
    }

    /**
     * Shows time[0..3] as day, hour, minute and second without starting a countdown, hiding the
     * day cells and showing the seconds.
     */
    public void setDownTimes(int[] time) {
        timedown_second.setVisibility(VISIBLE);
        tv_mile.setVisibility(VISIBLE);

        timedown_month.setVisibility(GONE);
        tv_month.setVisibility(GONE);


        timedown_day.setVisibility(GONE);
        tv_day.setVisibility(GONE);
        times = time;
        mday = time[0];
        mhour = time[1];
        mmin = time[2];
        msecond = time[3];

        timedown_day.setText(time[0] + "");
        timedown_hour.setText(time[1] + "");
        timedown_min.setText(time[2] + "");
        timedown_second.setText(time[3] + "");
    }

    /**
     * Same as setDownTimes(), but with the day cells shown and the second cells hidden.
     */
    public void setDayTimes(int[] time) {
        timedown_second.setVisibility(GONE);
        tv_mile.setVisibility(GONE);

        timedown_month.setVisibility(GONE);
        tv_month.setVisibility(GONE);


        timedown_day.setVisibility(VISIBLE);
        tv_day.setVisibility(VISIBLE);
        times = time;
        mday = time[0];
        mhour = time[1];
        mmin = time[2];
        msecond = time[3];

        timedown_day.setText(time[0] + "");
        timedown_hour.setText(time[1] + "");
        timedown_min.setText(time[2] + "");
        timedown_second.setText(time[3] + "");
    }

    /**
     * 显示月、日、时、分
     *
     * @param time 依次为月、日、时、分
     */
    public void setTimes(int[] time) {
        timedown_month.setVisibility(VISIBLE);
        tv_month.setVisibility(VISIBLE);
        timedown_second.setVisibility(GONE);
        tv_mile.setVisibility(GONE);
        tv_day.setText("日");
        times = time;
        // Single digits get a leading zero, e.g. 7 becomes "07".
        timedown_month.setText((time[0] < 10) ? "0" + time[0] : time[0] + "");
        timedown_month.setBackgroundColor(Color.TRANSPARENT);
        timedown_day.setText((time[1] < 10) ? "0" + time[1] : time[1] + "");
        timedown_day.setBackgroundColor(Color.TRANSPARENT);
        timedown_hour.setText((time[2] < 10) ? "0" + time[2] : time[2] + "");
        timedown_hour.setBackgroundColor(Color.TRANSPARENT);
        timedown_min.setText((time[3] < 10) ? "0" + time[3] : time[3] + "");
        timedown_min.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Splits the remainder into whole units by successive subtraction. For example, 90,061,500 ms
     * gives 1 day, leaving 3,661,500 for 1 hour, then 61,500 for 1 minute and 1,500 for 1 second.
     */
    private void countTime() {
        mLeftLongMills = mEndLongMills - (System.currentTimeMillis() + mExtraTime);
        mday = mLeftLongMills / (24 * 60 * 60 * 1000);
        mhour = (mLeftLongMills - (mday * 24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        mmin = (mLeftLongMills - (mday * 24 * 60 * 60 * 1000) - (mhour * 60 * 60 * 1000)) / (60 * 1000);
        msecond = (mLeftLongMills - (mday * 24 * 60 * 60 * 1000) - (mhour * 60 * 60 * 1000) - (mmin * 60 * 1000)) / 1000;
        // The listener fires only on the tick where all four units are exactly zero, that is, with
        // under one second left.
        if (mday == 0 && mhour == 0 && mmin == 0 && msecond == 0 && timeOverListener != null) {
            timeOverListener.onTimeOver();
        }
    }

    @Override
    public void run() {
        // Dropping any pending tick first keeps a single repost chain, even when setLongMills()
        // calls run() again.
        removeCallbacks(this);
        if (mLeftLongMills > 0) {
            countTime();
            String dateStr = (mday < 10) ? "0" + mday : mday + "";

            String hoursStr = (mhour < 10) ? "0" + mhour : mhour + "";
            String minStr = (mmin < 10) ? "0" + mmin : mmin + "";
            String secondStr = (msecond < 10) ? "0" + msecond : msecond + "";

            // With under one day left, the day cells are hidden and the seconds are forced visible
            // regardless of the flag.
            if (mday <= 0) {
                timedown_day.setText("00");
                tv_day.setVisibility(GONE);
                timedown_day.setVisibility(GONE);
                tv_mile.setVisibility(VISIBLE);
                timedown_second.setVisibility(VISIBLE);
            } else {
                tv_day.setVisibility(VISIBLE);
                timedown_day.setVisibility(VISIBLE);
                timedown_day.setText(dateStr);
            }

            if (mhour <= 0) {
                timedown_hour.setText("00");
            } else {
                timedown_hour.setText(hoursStr);
            }
            if (mmin <= 0) {
                timedown_min.setText("00");
            } else {
                timedown_min.setText(minStr);
            }
            if (msecond <= 0) {
                timedown_second.setText("00");
            } else {
                timedown_second.setText(secondStr);
            }
            // There is no repost once all units are zero, so the view stops after the final
            // update.
            if (mday > 0 || mhour > 0 || mmin > 0 || msecond > 0) {
                postDelayed(this, 1000);
            }
        }
    }

    /**
     * Cancels the pending tick; the displayed values stay as they were.
     */
    public void stop() {
        removeCallbacks(this);
    }


    /**
     * Requires a prior setDownTimes(), setDayTimes() or setTimes() call, since times is null until
     * then.
     */
    public void setText() {
        timedown_day.setText(times[0] + "");
        timedown_hour.setText(times[1] + "");
        timedown_min.setText(times[2] + "");
        timedown_second.setText(times[3] + "");
    }

    /**
     * The listener may stay null; countTime() checks it before calling.
     */
    public void setTimeOverListener(TimeOverListener timeOverListener) {
        this.timeOverListener = timeOverListener;
    }
}
