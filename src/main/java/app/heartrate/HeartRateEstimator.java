/*
 * Estimates heart rate from a stream of raw samples fed one at a time to processSample, where each
 * call returns 0 or a rate in beats per minute. The first 2*sampleRate samples only set a baseline
 * mean; later samples are baseline-subtracted and pass through warmup and ready states, which
 * learn the largest filter output over one period and use it to seed three thresholds. In the
 * tracking state detectBeat scores a filter value at the centre of a 61-sample window, picks beat
 * candidates, stores accepted gaps in rrIntervals and recomputes thresholds every period from a
 * short peak history. getHeartRate and getRrVariability read rrIntervals, and reset sends the next
 * sample back to calibration.
 */
package app.heartrate;

import com.yc.utesdk.bean.SigMaxMinInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every field is public and mutable; processSample, detectBeat and reset read and write them in
 * place, so one instance follows one ordered sample stream.
 */
public class HeartRateEstimator {
    /**
     * Set to a tenth of peakValue and added to highThreshold on each threshold update.
     */
    public double noiseLevel;       // 噪音水平
    /**
     * Always noiseLevel + 2, added to midThreshold.
     */
    public double noiseUpper;       // 噪音上限
    public double noiseLower;       // 噪音下限
    /**
     * For a positive peakValue midThreshold is the largest of the three, since midRatio 0.3
     * exceeds highRatio 0.2 and it also gets +2; detectBeat tests it first and highThreshold
     * second.
     */
    public double highThreshold;    // 高阈值
    public double midThreshold;     // 中阈值
    public double lowThreshold;     // 低阈值
    public double peakValue;        // 峰值
    /**
     * Compared only against stateWarmup (2), stateReady (3) and stateTracking (4).
     */
    public int state;               // 算法状态
    public int stateWarmup;         // 预热状态
    public int stateReady;          // 就绪状态
    public int stateTracking;       // 跟踪状态
    /**
     * Counts only once secondStageActive is set, and returns to 0 whenever a candidate is accepted
     * or replaces the previous one.
     */
    public int samplesSinceBeat;    // 距离上次检测到心跳之间的样本数
    public boolean secondStageActive;// 第二阶段是否已激活
    /**
     * Appended to in the ready state; in tracking pushPeak inserts newest at index 0 and trims to
     * historyLength, so index order matches the decay weights used in detectBeat.
     */
    public ArrayList<Double> peakHistory;     // 峰值历史
    public ArrayList<Double> warmupSamples;   // 预热阶段的样本
    /**
     * Seeded with the five warmup samples on entering tracking, then grows to beatWindowLength and
     * slides at that size.
     */
    public ArrayList<Double> trackedSamples;  // 跟踪阶段的样本
    public boolean templateReady;             // 跟踪窗口是否已填满
    public int warmupWindow;                  // 预热窗口大小
    /**
     * 61 samples, so the window centre is index 30 and secondDerivative reads indices 28 to 32.
     */
    public int beatWindowLength;    // 检测心跳时滑动窗口的大小
    /**
     * Median helpers use only the last 6 values unless told to use all.
     */
    public int medianWindow;        // 计算中位数时使用的窗口大小
    public int historyLength;       // 要保留的历史峰值数量
    public int sampleCounter;       // 当前峰值统计周期内的样本数
    public double maxPeak;          // 当前统计的最大峰值
    /**
     * Signed sample values at accepted beat extrema; candidateIntervals holds the gap before each
     * candidate after the first, while rrIntervals keeps only gaps strictly between
     * minIntervalLimit and maxIntervalLimit.
     */
    public ArrayList<Double> candidatePeaks;  // 候选峰值列表
    public ArrayList<Integer> candidateIntervals;// 候选间隔列表
    public ArrayList<Integer> rrIntervals;    // RR间隔列表
    /**
     * Equals sampleRate * 60, so dividing by an interval in samples gives beats per minute: a
     * 75-sample gap gives 80.
     */
    public int rateNumerator;       // 心率计算常量
    public int minBeatGap;          // 最小心跳间隔（样本数）
    public int maxBeatGap;          // 最大心跳间隔（样本数）
    /**
     * Exclusive bounds: 142 samples is about 42 bpm and 30 samples is 200 bpm at 100 samples per
     * second.
     */
    public int maxIntervalLimit;    // 最大间隔限制
    public int minIntervalLimit;    // 最小间隔限制
    public int samplesSinceUpdate;  // 上次更新阈值之后处理的样本数
    /**
     * Largest filter output since the last threshold update; pushed into peakHistory at each
     * update and then reset.
     */
    public double maxSeen;          // 样本中看到的最大值
    public double highRatio;        // 高阈值系数
    public double midRatio;         // 中阈值系数
    public double lowRatio;         // 低阈值系数
    /**
     * Starts at 1 and rises by one per threshold update; above 7 detectBeat switches to the
     * full-history branch, where it is pinned back to 9 whenever it reaches a multiple of 3, so
     * noise refreshes every third update.
     */
    public int updateCount;         // 阈值更新次数
    public int trendScore;          // 上升趋势得分
    public boolean calibrated;      // 校准是否完成
    /**
     * 200 samples of a short sum to at most about 6.5 million, well inside int range.
     */
    public int sampleTotal;         // 样本累加和
    public int sampleAccumulator;   // 样本计数器
    public double meanCalibration;  // 校准均值
    /**
     * (int)(100 * 0.13) gives 13 samples at the default rate.
     */
    public int minPeakSpacing;      // 波峰之间的最小间隔（数量）
    public int minTroughSpacing;    // 波峰与中点之间的最小间隔（数量）
    public int sampleRate;          // 每秒样本数
    /**
     * Advances once per detectBeat call and acts as the clock for the three last*Index fields
     * below.
     */
    public int sampleIndex;         // 正在处理的样本的当前索引
    /**
     * Initial values lie far in the past, so the first spacing checks in detectBeat treat earlier
     * features as distant.
     */
    public int lastPeakIndex;       // 上一个波峰的索引
    public int lastMidIndex;        // 上一个中点的索引
    public int lastTroughIndex;     // 上一个波谷的索引
    /**
     * Windowed statistics use the last 6 values, or all values when fewer exist.
     */
    public int windowCount;         // 窗口统计使用的元素数量
    /**
     * Periods are historyMultiplier * sampleRate samples: 200, or 2 s at 100 samples per second.
     */
    public int historyMultiplier;   // 样本率的乘数
    /**
     * With 1, the first peak recorded in the ready state moves the estimator straight to tracking.
     */
    public int requiredHistoryCount;// 阈值更新所需的预热历史峰值数量

    /**
     * reset later restores only part of this state; thresholds, noise levels, sampleIndex and the
     * last*Index fields keep their values across it.
     */
    public HeartRateEstimator() {
        noiseLevel = 0;
        state = 2;
        stateWarmup = 2;
        stateReady = 3;
        stateTracking = 4;
        secondStageActive = false;
        samplesSinceBeat = 0;
        warmupWindow = 5;
        medianWindow = 6;
        historyLength = 7;
        beatWindowLength = 61;
        peakHistory = new ArrayList<>();
        warmupSamples = new ArrayList<>();
        trackedSamples = new ArrayList<>();
        sampleCounter = 0;
        maxPeak = -1e6;
        sampleRate = 100;
        templateReady = false;
        trendScore = 0;
        rateNumerator = 6000;
        minBeatGap = 42;  // 42 * （1/100） = 0.42S = 420ms
        maxBeatGap = 200; // 200 * （1/100） = 2S = 2000ms
        maxIntervalLimit = 142;
        minIntervalLimit = 30;
        candidatePeaks = new ArrayList<>();
        candidateIntervals = new ArrayList<>();
        rrIntervals = new ArrayList<>();
        historyMultiplier = 2;
        requiredHistoryCount = 1;
        samplesSinceUpdate = 0;
        maxSeen = -1e6;
        highRatio = 0.2;
        midRatio = 0.3;
        lowRatio = 0.125;
        updateCount = 1;
        calibrated = false;
        sampleTotal = 0;
        sampleAccumulator = 0;
        meanCalibration = 0;
        lastPeakIndex = -30000;
        lastMidIndex = -10000;
        lastTroughIndex = -20000;
        windowCount = 6;
        minPeakSpacing = (int)((double)sampleRate * 0.13);
        minTroughSpacing = (int)(0.03 * (double)sampleRate); // 3
        sampleIndex = 0;
        useAllSamples = false;
    }

    /**
     * Returns 0 for every sample except when detectBeat reports a rate during tracking.
     */
    public int processSample(short sample) {
        int heartRate = 0;
        double normalizedSample;

        // While uncalibrated, samples are only summed; no filtering or detection happens and the
        // call returns 0.
        if (!calibrated) {
            // 校准阶段：累积样本用于计算均值
            int currentSample = sample;
            sampleTotal += currentSample;
            sampleAccumulator++;

            // Calibration ends at exactly 2 * sampleRate samples, 200 by default.
            if (sampleAccumulator != sampleRate * 2) {
                return 0; // 继续累积
            }

            // 校准完成：计算初始均值
            double mean = (double)sampleTotal / (double)(sampleRate * 2);
            meanCalibration = mean;
            sampleTotal = 0;
            sampleAccumulator = 0;
            calibrated = true;
            return 0;
        }

        // 备份当前校准均值，用于计算归一化样本
        double oldMean = meanCalibration;
        // Subtracts the mean as it stood before this sample, so a mean update below takes effect
        // from the next sample.
        normalizedSample = sample - oldMean;
        int sampleValue = sample;
        sampleTotal += sampleValue;
        sampleAccumulator++;

        // 每 2*sampleRate 个样本更新一次校准均值
        if (sampleAccumulator == sampleRate * 2) {
            double currentMean = (double)sampleTotal / (double)(sampleRate * 2);
            // 指数加权移动平均更新均值
            meanCalibration = oldMean * 0.3 + currentMean * 0.7;
            sampleAccumulator = 0;
            sampleTotal = 0;
        }

        if (secondStageActive) {
            // Starts only after detectBeat's first trigger, so the gap to the first candidate is
            // measured from that point.
            samplesSinceBeat++;
        }

        // 根据当前状态处理样本
        if (state == stateTracking) {
            // 跟踪阶段：窗口已填满
            if (templateReady) {
                // Dropping the oldest sample before adding keeps the window at exactly
                // beatWindowLength.
                trackedSamples.remove(0);
                trackedSamples.add(normalizedSample);
                heartRate = detectBeat(trackedSamples);
            } else {
                // 窗口还未填满，继续收集样本
                heartRate = 0;
                trackedSamples.add(normalizedSample);
                // The window holds the five warmup samples on entry, so this first fires after 56
                // tracking samples.
                if (trackedSamples.size() == beatWindowLength) {
                    heartRate = detectBeat(trackedSamples);
                    templateReady = true;
                }
            }
        } else {
            // 非跟踪阶段：包括预热和就绪状态
            if (state == stateWarmup) {
                // 预热阶段：收集样本直到达到窗口大小
                warmupSamples.add(normalizedSample);
                heartRate = 0;
                // The first full five-sample window gives the first filter value and moves to the
                // ready state.
                if (warmupSamples.size() == warmupWindow) {
                    state = stateReady;
                    // 计算第一个预热窗口的二阶导数
                    double secondDerivative = secondDerivative(warmupSamples, warmupWindow);
                    // maxPeak keeps the largest filter output of the current period.
                    if (secondDerivative > maxPeak) {
                        maxPeak = secondDerivative;
                    }
                    heartRate = 0;
                    // Counting the warmup window as 1 means the period ends after 199 ready
                    // samples.
                    sampleCounter++;
                }
            } else {
                // 就绪/测量阶段
                warmupSamples.remove(0);
                // Slides the five-sample window by one before recomputing the filter value.
                warmupSamples.add(normalizedSample);
                double secondDerivative = secondDerivative(warmupSamples, warmupWindow);
                if (secondDerivative > maxPeak) {
                    maxPeak = secondDerivative;
                }
                heartRate = 0;
                sampleCounter++;

                // 每隔 historyMultiplier * sampleRate 个样本记录一次峰值
                if (sampleCounter == historyMultiplier * sampleRate) {
                    // Ends one period of historyMultiplier * sampleRate filter values.
                    sampleCounter = 0;
                    peakHistory.add(maxPeak);

                    // 达到所需的历史峰值数量
                    if (peakHistory.size() == requiredHistoryCount) {
                        // Seeds thresholds from the period maximum: maxPeak 100 gives high 20, mid
                        // 32, low 12.5, noise 10 and noiseUpper 12.
                        state = stateTracking;
                        peakValue = maxPeak;
                        // 计算三个阈值
                        highThreshold = maxPeak * highRatio;
                        midThreshold = maxPeak * midRatio + 2.0;
                        lowThreshold = maxPeak * lowRatio;

                        // 计算噪声水平
                        double noise = peakValue * 0.10000000149011612;
                        noiseLevel = noise;
                        noiseUpper = noiseLevel + 2.0;
                        noiseLower = noiseLevel;

                        // 将预热样本添加到跟踪样本
                        trackedSamples.addAll(warmupSamples);
                    } else {
                        // 峰值数量不足，重置状态
                        state = stateWarmup;
                        // Discards the window and period maximum so the next period starts from a
                        // fresh five-sample warmup.
                        warmupSamples.clear();
                        maxPeak = -1e6;
                    }
                    heartRate = 0;
                }
            }
        }

        return heartRate;
    }

    // 重置算法状态到初始值
    public void reset() {
        // Returns to calibration; maxPeak and maxSeen go to -1e8 so any real filter value replaces
        // them.
        calibrated = false;
        sampleTotal = 0;
        sampleAccumulator = 0;
        meanCalibration = 0.0;
        state = stateWarmup;
        sampleCounter = 0;
        maxPeak = -1e8;
        peakHistory.clear();
        warmupSamples.clear();
        trackedSamples.clear();
        templateReady = false;
        trendScore = 0;
        secondStageActive = false;
        samplesSinceBeat = 0;
        rrIntervals.clear();
        candidatePeaks.clear();
        candidateIntervals.clear();
        samplesSinceUpdate = 0;
        maxSeen = -1e8;
        updateCount = 1;
    }

    /**
     * Newest value at index 0; beyond 7 entries the oldest, at the end, is dropped.
     */
    public final void pushPeak(double peak) {
        peakHistory.add(0, peak);

        if (peakHistory.size() > historyLength) {
            peakHistory.remove(peakHistory.size() - 1);
        }
    }

    /**
     * An empty list yields 0 rather than dividing by zero.
     */
    public final double mean(ArrayList<Double> values) {
        double m = 0;
        if (values.size() > 0) {
            double sum = sum(values);
            m = sum / (double)values.size();
        }
        return m;
    }

    public final double sum(ArrayList<Double> values) {
        double s = 0.0;
        for (int i = 0; i < values.size(); i++) {
            s += values.get(i).doubleValue();
        }
        return s;
    }

    /**
     * Sorts a copy, so the caller's list order is untouched. Even counts average the two middle
     * values with integer division: sorted 60, 62, 64, 66, 70, 80 gives (64 + 66) / 2 = 65. Empty
     * gives 0.
     */
    public final int medianInt(ArrayList<Integer> values, boolean useAll) {
        int median;
        ArrayList sorted;
        if (values.size() > 0) {
            if (useAll) {
                sorted = new ArrayList(values);
            } else if (values.size() > medianWindow) {
                sorted = new ArrayList(values.subList(values.size() - medianWindow, values.size()));
            } else {
                sorted = new ArrayList(values);
            }
            Collections.sort(sorted);
            median = sorted.size();
            if (median % 2 == 1) {
                median = ((Integer) sorted.get((median - 1) / 2)).intValue();
            } else {
                int half = median / 2;
                median = (((Integer) sorted.get(half - 1)).intValue() + ((Integer) sorted.get(half)).intValue()) / 2;
            }
        } else {
            median = 0;
        }
        return median;
    }

    /**
     * Same selection rules as medianInt but averages the middle pair in floating point; empty
     * gives 0.
     */
    public final double medianDouble(ArrayList<Double> values, boolean useAll) {
        double median = 0.0;
        if (values.size() > 0) {
            ArrayList sorted = useAll ?
                            new ArrayList(values) :
                            values.size() > medianWindow ? new ArrayList(values.subList(values.size() - medianWindow, values.size())) :
                                            new ArrayList(values);
            Collections.sort(sorted);
            int count = sorted.size();
            if (count % 2 == 1) {
                median = median + ((Double) sorted.get((count - 1) / 2)).doubleValue();
            } else {
                int half = count / 2;
                median = median + (((Double) sorted.get(half - 1)).doubleValue() + ((Double) sorted.get(half)).doubleValue()) / 2.0;
            }
        }
        return median;
    }

    /**
     * Checks indices start+1 to end-1 for local maxima, plateaus included, and returns the largest
     * with its index, or -1e7 and index -1 when none exists. It reads index idx+1, so end must be
     * at most size-1.
     */
    public final SigMaxMinInfo findMaxPeak(ArrayList<Double> values, int start, int end) {
        double max = -Math.pow(10.0d, 7.0d);
        int maxIdx = -1;
        for (int idx = start + 1; idx <= end - 1; idx++) {
            double rise = values.get(idx).doubleValue() - values.get(idx - 1).doubleValue();
            double fall = values.get(idx + 1).doubleValue() - values.get(idx).doubleValue();
            if (rise >= 0.0d && fall <= 0.0d && values.get(idx).doubleValue() > max) {
                max = values.get(idx).doubleValue();
                maxIdx = idx;
            }
        }
        return new SigMaxMinInfo(max, maxIdx);
    }

    /**
     * Mirror of findMaxPeak for local minima; with none found it returns 1e7 and index -1.
     */
    public final SigMaxMinInfo findMinPeak(ArrayList<Double> values, int start, int end) {
        double min = Math.pow(10.0d, 7.0d);
        int minIdx = -1;
        for (int idx = start + 1; idx <= end - 1; idx++) {
            double fall = values.get(idx).doubleValue() - values.get(idx - 1).doubleValue();
            double rise = values.get(idx + 1).doubleValue() - values.get(idx).doubleValue();
            if (fall <= 0.0d && rise >= 0.0d && values.get(idx).doubleValue() < min) {
                min = values.get(idx).doubleValue();
                minIdx = idx;
            }
        }
        return new SigMaxMinInfo(min, minIdx);
    }

    /**
     * Each weight is exp(-(x - center)^2 / (2 * variance)), 1 at the centre and falling with
     * distance. With zero variance a value equal to center gives NaN (0/0) and any other gives 0.
     */
    public final ArrayList<Double> gaussianWeights(ArrayList<Double> values, double center, double variance) {
        ArrayList<Double> weights = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            weights.add(Double.valueOf(Math.exp((-(values.get(i).doubleValue() - center) * (values.get(i).doubleValue() - center)) / (2.0d * variance))));
        }
        return weights;
    }

    /**
     * Output length follows first, so second must be at least as long.
     */
    public final ArrayList<Double> addVectors(ArrayList<Double> first, ArrayList<Double> second) {
        ArrayList<Double> result = new ArrayList<>();
        for (int i = 0; i < first.size(); i++) {
            result.add(Double.valueOf(first.get(i).doubleValue() + second.get(i).doubleValue()));
        }
        return result;
    }

    /**
     * Strict comparison keeps the earliest index on ties; an empty list throws.
     */
    public final int indexOfMax(ArrayList<Double> values) {
        double max = values.get(0).doubleValue();
        int maxIdx = 0;
        for (int i = 1; i < values.size(); i++) {
            if (values.get(i).doubleValue() > max) {
                max = values.get(i).doubleValue();
                maxIdx = i;
            }
        }
        return maxIdx;
    }

    /**
     * Applies weights -2, -1, 0, +1, +2 to five consecutive samples: a ramp 0, 1, 2, 3, 4 gives
     * 10. Window 5 uses indices 0 to 4, window 61 uses 28 to 32 around index 30, and any other
     * length gives 0.
     */
    public final double secondDerivative(ArrayList<Double> values, int windowLength) {
        double result;
        if (windowLength == warmupWindow) {
            result = (-2.0d * values.get(0).doubleValue()) - values.get(1).doubleValue();
            result = result + values.get(3).doubleValue() + (2.0d * values.get(4).doubleValue());
        } else if (windowLength == beatWindowLength) {
            result = (-2.0d * values.get(28).doubleValue()) - values.get(29).doubleValue();
            result = result + values.get(31).doubleValue() + (2.0d * values.get(32).doubleValue());
        } else {
            result = 0.0d;
        }
        return result;
    }

    /**
     * Averages squared differences between magnitudes and the given mean over the last windowCount
     * values, or all when fewer; empty gives 0.
     */
    public final double meanAbsDeviation(ArrayList<Double> values, double mean) {
        double result;
        double total = 0.0d;
        if (values.size() < this.windowCount) {
            for (int i = 0; i < values.size(); i++) {
                total += (Math.abs(values.get(i).doubleValue()) - mean) * (Math.abs(values.get(i).doubleValue()) - mean);
            }
            result = values.size() > 0 ? total / ((double) values.size()) : 0.0d;
        } else {
            for (int idx = values.size() - 1; idx >= values.size() - this.windowCount; idx += -1) {
                total += (Math.abs(values.get(idx).doubleValue()) - mean) * (Math.abs(values.get(idx).doubleValue()) - mean);
            }
            result = total / ((double) this.windowCount);
        }
        return result;
    }

    /**
     * Both divisions are integer: intervals 75, 80, 85 give a mean of 80 and 6000 / 80 = 75 bpm.
     * An empty list returns 0.
     */
    public final int averageInterval(ArrayList<Integer> intervals) {
        int total = 0;
        for (int i = 0; i < intervals.size(); i++) {
            total += intervals.get(i).intValue();
        }
        if (intervals.size() > 0) {
            return (this.sampleRate * 60) / (total / intervals.size());
        }
        return 0;
    }

    /**
     * Mean magnitude of the last windowCount values, or of all when fewer; empty gives 0.
     */
    public final double meanAbs(ArrayList<Double> values) {
        double result;
        double total = 0.0d;
        if (values.size() < this.windowCount) {
            for (int i = 0; i < values.size(); i++) {
                total += Math.abs(values.get(i).doubleValue());
            }
            result = values.size() > 0 ? (1.0d * total) / ((double) values.size()) : 0.0d;
        } else {
            for (int idx = values.size() - 1; idx >= values.size() - this.windowCount; idx += -1) {
                total += Math.abs(values.get(idx).doubleValue());
            }
            result = (1.0d * total) / ((double) this.windowCount);
        }
        return result;
    }

    /**
     * Population variance, dividing by the count; empty gives 0.
     */
    public final double variance(ArrayList<Double> values, double mean) {
        double total = 0.0d;
        for (int i = 0; i < values.size(); i++) {
            total += (values.get(i).doubleValue() - mean) * (values.get(i).doubleValue() - mean);
        }
        if (values.size() > 0) {
            return total / values.size();
        }
        return 0.0d;
    }

    /**
     * For 70, 72, 74, 76, 78, 80, 82 only the last six count, giving 77.
     */
    public final double windowedMeanInt(ArrayList<Integer> values) {
        double result;
        int total = 0;
        if (values.size() >= this.windowCount) {
            for (int idx = values.size() - 1; idx >= values.size() - this.windowCount; idx += -1) {
                total += values.get(idx).intValue();
            }
            result = (1.0d * total) / ((double) this.windowCount);
        } else {
            for (int i = 0; i < values.size(); i++) {
                total += values.get(i).intValue();
            }
            result = values.size() > 0 ? (1.0d * total) / ((double) values.size()) : 0.0d;
        }
        return result;
    }

    /**
     * Truncating the running total to int at each step can drop small terms: four squared
     * differences of 0.25 add up to 0, and equal intervals give exactly 0.
     */
    public final double windowedVariance(ArrayList<Integer> values, double mean) {
        if (values.size() < this.windowCount) {
            double total = 0;
            for (int i = 0; i < values.size(); i++) {
                // 每一步累加结果都截断为整数
                total = (int)(total + (values.get(i).intValue() - mean) * (values.get(i).intValue() - mean));
            }
            if (values.size() > 0) {
                return total * 1.0D / values.size();
            }
            return 0;
        }

        double total = 0;
        for (int i = values.size() - 1; i >= values.size() - this.windowCount; i += -1) {
            total = (int)(total + (values.get(i).intValue() - mean) * (values.get(i).intValue() - mean));
        }

        return total * 1.0D / this.windowCount;
    }

    /**
     * Runs once per tracking sample after the window fills. It scores the filter value at the
     * window centre, and when the score exceeds 2 it takes the largest-magnitude extremum in the
     * window as a beat candidate, accepting, replacing or ignoring it by spacing and by agreement
     * with past intervals and amplitudes. Every 200 calls it rebuilds thresholds from peakHistory.
     */
    public final int detectBeat(ArrayList<Double> samples) {
        int heartRate = 0;
        // sampleIndex serves as the time stamp compared against the last peak, mid and trough
        // indices.
        this.sampleIndex++;
        this.samplesSinceUpdate++;

        double secondDerivative = secondDerivative(samples, this.beatWindowLength);

        // 跟踪当前批次的最大值
        if (secondDerivative > this.maxSeen) {
            this.maxSeen = secondDerivative;
        }

        // 增加特征得分逻辑
        if (secondDerivative > this.midThreshold) {
            // A strong positive value after a trough at least 13 samples back restarts the score
            // at 1, or 2 if a mid-band value came within 3 samples; after a closer trough it adds
            // 2, so trough (1) then peak (+2) reaches 3 and triggers.
            if (Math.abs(this.sampleIndex - lastTroughIndex) >= minPeakSpacing) {
                if (Math.abs(this.sampleIndex - lastMidIndex) < minTroughSpacing) {
                    trendScore = 2;
                } else {
                    trendScore = 1;
                }
            } else {
                trendScore += 2;
            }
            // Records when the last strong positive value occurred.
            lastPeakIndex = sampleIndex;

        } else if (secondDerivative > highThreshold) {
            // A mid-band value adds 1 if a trough came within 13 samples, otherwise restarts at 1.
            if (Math.abs(sampleIndex - lastTroughIndex) < minPeakSpacing) {
                trendScore += 1;
            } else {
                trendScore = 1;
            }
            lastMidIndex = sampleIndex;
        } else if (secondDerivative < 0 && Math.abs(secondDerivative) > lowThreshold) {
            // A deep negative value restarts at 1 when the last strong peak is 13 or more samples
            // back, otherwise adds 2.
            if (Math.abs(lastPeakIndex - sampleIndex) >= minPeakSpacing) {
                trendScore = 1;
            } else {
                trendScore += 2;
            }
            lastTroughIndex = sampleIndex;
        }

        // 如果特征得分达到阈值，找出波峰和波谷
        if (trendScore > 2) {
            // Clearing the score means the next trigger needs fresh features.
            trendScore = 0;
            // Passing 0 and 60 scans indices 1 to 59 over the whole window, not only its centre.
            SigMaxMinInfo maxPeak = findMaxPeak(samples, 0, this.beatWindowLength - 1);
            SigMaxMinInfo minPeak = findMinPeak(samples, 0, this.beatWindowLength - 1);
            int peakIdx = maxPeak.getIdx();
            double maxValue = maxPeak.getValue();
            int troughIdx = minPeak.getIdx();
            double minValue = minPeak.getValue();
            // With no local maximum the trigger is dropped even if a trough exists.
            if (peakIdx != -1) {
                // 波谷幅度更大时改用波谷
                if (troughIdx != -1 && maxValue < Math.abs(minValue)) {
                    // The trough wins when its magnitude is larger: max 30 and min -45 choose the
                    // trough.
                    peakIdx = troughIdx;
                }
                // 第一次检测到特征点时只激活第二阶段
                if (this.secondStageActive) {
                    // Candidate count before this one is added; size 0 always passes both
                    // acceptance tests below.
                    int size = this.candidatePeaks.size();
                    double meanRr = windowedMeanInt(this.rrIntervals);
                    this.useAllSamples = false;
                    // With rrIntervals empty this is 0, so the 60 % test below always passes.
                    int medianRr = medianInt(this.rrIntervals, false);

                    // 距离上一个候选峰值足够远：作为新的心跳
                    if ((size <= 0 || samplesSinceBeat >= minIntervalLimit) &&
                            (size <= 1 || samplesSinceBeat >= medianRr * 0.6)) {

                        // Accepted when it is the first candidate, or 30+ samples after the last
                        // beat and either only one candidate exists or the gap reaches 60 % of the
                        // median interval (48 samples for a median of 80). Stores the signed
                        // sample value.
                        this.candidatePeaks.add(samples.get(peakIdx));
                        if (this.candidatePeaks.size() <= 1) {
                            // 只有一个候选峰值，尚无间隔
                        } else {
                            // 有多个候选者，现在应该计算间隔
                            this.candidateIntervals.add(Integer.valueOf(samplesSinceBeat));

                            // 检查间隔
                            if (samplesSinceBeat < maxIntervalLimit && minIntervalLimit < samplesSinceBeat) {
                                // Only gaps strictly between 30 and 142 become intervals; rr 80,
                                // 80, 75 average 78.33, so the rate is 6000 / 78.33 = 76.
                                this.rrIntervals.add(Integer.valueOf(samplesSinceBeat));
                                heartRate = (int) (rateNumerator / windowedMeanInt(rrIntervals)); // 返回心率
                            }
                        }

                        // 始终执行此操作
                        samplesSinceBeat = 0;

                    } else {
                        // 距离太近：判断是否用当前峰值替换上一个候选峰值
                        if (size <= 1) {
                            // Here size is 1 and the gap is under 30 samples; no interval exists
                            // yet, so only the larger-magnitude peak is kept.
                            if (Math.abs(samples.get(peakIdx).doubleValue()) > Math.abs(candidatePeaks.get(size - 1).doubleValue())) {
                                candidatePeaks.remove(candidatePeaks.size() - 1);
                                candidatePeaks.add(samples.get(peakIdx));
                                samplesSinceBeat = 0;
                            }
                        } else {
                            // Merged interval spans from the candidate before the last to now: a
                            // previous gap of 40 plus 35 samples since gives 75.
                            int mergedInterval = samplesSinceBeat + candidateIntervals.get(candidateIntervals.size() - 1).intValue();
                            int lastInterval = candidateIntervals.get(candidateIntervals.size() - 1).intValue();
                            double rrVariance = windowedVariance(rrIntervals, meanRr);
                            int mergedDiff = mergedInterval - medianRr;
                            double twiceRrVariance = rrVariance * 2.0;
                            // Scores each interval by closeness to the median interval. A NaN on
                            // either side makes the comparison below false, so nothing is
                            // replaced.
                            double mergedIntervalScore = Math.exp(-(mergedDiff * mergedDiff) / twiceRrVariance);
                            int lastDiff = lastInterval - medianRr;
                            double lastIntervalScore = Math.exp(-(lastDiff * lastDiff) / twiceRrVariance);
                            double peakMeanAbs = meanAbs(candidatePeaks);
                            // useAllSamples was set false above, so this median covers only the
                            // last 6 candidates.
                            double peakMedian = medianDouble(candidatePeaks, useAllSamples);
                            double peakVariance = meanAbsDeviation(candidatePeaks, peakMeanAbs);
                            double newPeakDiff = Math.abs(samples.get(peakIdx).doubleValue()) - peakMedian;
                            double twicePeakVariance = peakVariance * 2.0;
                            double newPeakScore = Math.exp(-(newPeakDiff * newPeakDiff) / twicePeakVariance);
                            double lastPeakDiff = Math.abs(candidatePeaks.get(size - 1).doubleValue()) - peakMedian;
                            double lastPeakScore = Math.exp(-(lastPeakDiff * lastPeakDiff) / twicePeakVariance);

                            // 间隔与幅度的综合得分更高时，用当前峰值替换上一个候选峰值
                            if (mergedIntervalScore * 0.3 + newPeakScore * 0.7
                                    > 0.3 * lastIntervalScore + lastPeakScore * 0.7) {
                                // Replacement wins on 0.3 interval score plus 0.7 amplitude score;
                                // it extends the last interval to the merged length and swaps the
                                // last peak.
                                candidateIntervals.remove(candidateIntervals.size() - 1);
                                candidateIntervals.add(Integer.valueOf(mergedInterval));
                                candidatePeaks.remove(candidatePeaks.size() - 1);
                                candidatePeaks.add(samples.get(peakIdx));
                                // The last RR entry is rewritten only when the merged interval
                                // lies strictly inside 30 to 142.
                                if (rrIntervals.size() >= 1 && mergedInterval < maxIntervalLimit && minIntervalLimit < mergedInterval) {
                                    rrIntervals.remove(rrIntervals.size() - 1);
                                    rrIntervals.add(Integer.valueOf(mergedInterval));
                                    heartRate = (int) (rateNumerator / windowedMeanInt(rrIntervals));
                                }
                                samplesSinceBeat = 0;
                            }
                        }
                    }
                } else {
                    // The first trigger only starts samplesSinceBeat counting; no candidate is
                    // stored.
                    this.secondStageActive = true;
                }

            }
        }

        // 每隔 historyMultiplier * sampleRate 个样本更新一次阈值
        if (this.samplesSinceUpdate >= this.historyMultiplier * this.sampleRate) {

            // Every 200 calls the period maximum joins peakHistory, and peakValue becomes the
            // entry with the highest decay weight plus Gaussian closeness to the history median,
            // favouring recent and typical peaks.
            double numericalMean;
            double numericalMedian;
            double currentVariance;
            int maxIndex;

            // 创建局部权重列表
            java.util.List<Double> weightsList = java.util.Arrays.asList(
                    1.0, 0.9, 0.8, 0.7, 0.6, 0.5, 0.4
            );
            ArrayList<Double> monotonicWeights = new ArrayList<Double>(weightsList);

            // Stores the period maximum at index 0, aligned with the first weight of 1.0.
            this.pushPeak(this.maxSeen);

            // 创建局部权重列表
            List<Double> decayWeightsList = Arrays.asList(
                    1.0, 0.98, 0.96, 0.94, 0.92, 0.9, 0.88
            );
            // 每次使用新鲜的副本
            ArrayList<Double> peakDecayWeights = new ArrayList<>(decayWeightsList);

            this.updateCount++;
            // True makes the history median use all entries, up to 7, rather than the last 6.
            this.useAllSamples = true;

            // peakHistory holds one entry on entering tracking, so through the 6th update its size
            // equals updateCount; from the 7th it stays at 7 and updateCount exceeds 7.
            if (this.updateCount > 7) {
                // 积累阶段
                numericalMean = mean(this.peakHistory);
                // Seven weights match the seven history entries here.
                ArrayList<Double> workingWeights = new ArrayList<Double>(peakDecayWeights);
                numericalMedian = medianDouble(this.peakHistory, this.useAllSamples);
                currentVariance = variance(this.peakHistory, numericalMean);

                // For a history like 50, 52, 90, ... the outlier 90 gets a low Gaussian term, so a
                // typical recent entry is likely chosen.
                peakDecayWeights = addVectors(workingWeights, gaussianWeights(this.peakHistory, numericalMedian, currentVariance));
                maxIndex = indexOfMax(peakDecayWeights);
                this.peakValue = this.peakHistory.get(maxIndex).doubleValue();

                // With peakValue 100 and noise 10: high 30, mid 42 and low 22.5.
                this.highThreshold = this.highRatio * this.peakValue + this.noiseLevel;
                this.midThreshold = this.midRatio * this.peakValue + this.noiseUpper;
                this.lowThreshold = this.lowRatio * this.peakValue + this.noiseLower;

                // Noise is refreshed only on these updates; other updates reuse the previous noise
                // levels.
                if (this.updateCount % 3 == 0) {
                    this.noiseLevel = this.peakValue * 0.1d;
                    this.noiseUpper = this.noiseLevel + 2.0d;
                    this.noiseLower = this.noiseLevel;
                    this.updateCount = 9;
                }
            } else {
                // 非累积阶段
                numericalMean = mean(this.peakHistory);
                // Only the first size weights are used, which stays within 7 since size equals
                // updateCount in this branch.
                List<Double> sublist = peakDecayWeights.subList(0, this.peakHistory.size());
                ArrayList<Double> workingSublist = new ArrayList<Double>(sublist);
                numericalMedian = medianDouble(this.peakHistory, this.useAllSamples);
                currentVariance = variance(this.peakHistory, numericalMean);

                ArrayList<Double> gaussianWeightedSignals = gaussianWeights(this.peakHistory, numericalMedian, currentVariance);
                ArrayList<Double> vectorSum = addVectors(workingSublist, gaussianWeightedSignals);

                maxIndex = indexOfMax(vectorSum);
                this.peakValue = this.peakHistory.get(maxIndex).doubleValue();

                // In this branch noise is refreshed on every update.
                this.noiseLevel = 0.1d * this.peakValue;
                this.noiseUpper = this.noiseLevel + 2.0d;
                this.noiseLower = this.noiseLevel;

                this.highThreshold = this.highRatio * this.peakValue + this.noiseLevel;
                this.midThreshold = this.midRatio * this.peakValue + this.noiseUpper;
                this.lowThreshold = this.lowRatio * this.peakValue + this.noiseLevel;
            }

            // Both restart so the next period's maximum and 200-call count begin fresh.
            this.samplesSinceUpdate = 0;
            this.maxSeen = -1.0E8d;
        }

        return heartRate;
    }

    /**
     * Variability across all stored RR intervals, in milliseconds.
     */
    public int getRrVariability() {
        return this.computeRmssd(this.rrIntervals);
    }

    /**
     * Squares successive differences, takes an integer mean and a truncated square root, then
     * multiplies by 1000 / sampleRate, 10 ms per sample at 100. Intervals 80, 84, 78 give 16 + 36
     * = 52, 52 / 2 = 26, root 5, result 50. Fewer than two values give 0.
     */
    public final int computeRmssd(ArrayList<Integer> trackedSamples) {
        int i = 0;
        int sumSquares = 0;
        for (int index = 1; index < trackedSamples.size(); index++) {
            int diff = trackedSamples.get(index).intValue() - trackedSamples.get(index - 1).intValue();
            sumSquares += diff * diff;
        }
        if (trackedSamples.size() > 1) {
            // Integer division of sumSquares happens before the square root.
            i = ((int) Math.sqrt(sumSquares / (trackedSamples.size() - 1))) * 1000;
            i /= this.sampleRate;
            // 结果过大时改用另一种计算方式
            if (i > 110) {
                // Roots the whole sum before dividing: 80, 100, 80 give 200 first, then sqrt(800)
                // = 28, 28 / 2 = 14, result 140.
                i = ((int) Math.sqrt(sumSquares) / (trackedSamples.size() - 1)) * 1000;
                i /= this.sampleRate;
            }
        }
        return i;
    }

    /**
     * Averages every stored interval, unlike detectBeat, which uses only the last six.
     */
    public int getHeartRate() {
        return averageInterval(rrIntervals);
    }

    /**
     * False while ranking beat candidates, true during threshold updates; medianDouble receives it
     * as its useAll argument.
     */
    public boolean useAllSamples;

}
