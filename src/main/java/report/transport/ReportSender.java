/*
 * Keeps an interval-based counter beside a single-threaded executor whose work queue is sized from
 * the limit object, and hands crash reports to a transport. refillTokens moves the counter by the
 * number of whole intervals elapsed, up when the queue is full and down otherwise. sendReport logs
 * the report, wraps its payload at HIGHEST priority and passes it with a callback to transport.n.
 * sendReport does not read tokens or the queue.
 */
package report.transport;

import a3.s_2;

import android.util.Log;

import b4.j_2;

import crash.report.model.r1_2;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.session.i_2;

import n5.c_2;

// 日志上报发送器
public final class ReportSender {

  // 可用数量
  public int tokens;

  // 上次刷新的时间
  public long lastRefillTime;

  // 最大数量
  public final double maxTokens;

  // 每次刷新数量
  public final double tokensPerInterval;

  // 需要的时间间隔
  public final long intervalMillis;

  // 用于发送上报的 Google DataTransport 传输
  public final i_2 transport;

  // 线程池
  public final ThreadPoolExecutor executor;

  // 阻塞队列
  public final ArrayBlockingQueue queue;

  // 队列容量
  public final int queueCapacity;

  // 日志工具
  public final s_2 logger;

  // 初始化
  public ReportSender(i_2 transport, c_2 rateLimitEntity, s_2 logger) {

    // 最大数量
    this.maxTokens = rateLimitEntity.d;

    // 间隔毫秒
    this.intervalMillis = rateLimitEntity.f * 1000L;

    this.tokensPerInterval = rateLimitEntity.e;

    this.transport = transport;

    this.logger = logger;

    // The cast truncates, so 2.9 becomes 2, and ArrayBlockingQueue needs a capacity of at least 1.
    this.queueCapacity = (int) this.maxTokens;

    // 阻塞队列
    this.queue = new ArrayBlockingQueue(this.queueCapacity);

    // 线程池
    this.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, queue);

    this.tokens = 0;

    this.lastRefillTime = 0;
  }

  // 按经过的间隔数调整计数：队列已满时增加（最多 100），否则减少（最少 0）
  public final int refillTokens() {

    if (lastRefillTime == 0L) {
      lastRefillTime = System.currentTimeMillis();
    }

    long currentTimeMillis = System.currentTimeMillis();

    // Only whole intervals count. With intervalMillis at 60000 and 150000 ms elapsed this gives 2,
    // and the leftover 30000 ms is dropped once lastRefillTime is reset.
    int elapsedIntervals = (int) ((currentTimeMillis - lastRefillTime) / intervalMillis);

    int tokenState;

    if (queue.size() == queueCapacity) {
      tokenState = tokens + elapsedIntervals;
      tokenState = Math.min(100, tokenState);
    } else {
      tokenState = tokens - elapsedIntervals;
      tokenState = Math.max(0, tokenState);
    }

    if (tokens != tokenState) {
      tokens = tokenState;
      // The clock is reset only when the count changes, so while tokens stays at 0 or 100 the
      // elapsed time keeps building up.
      lastRefillTime = System.currentTimeMillis();
    }

    return tokenState;
  }

  // 发送日志
  public final void sendReport(h5.a_2 report, j_2 sendCallback) {

    // 消息
    String message = "Sending report through Google DataTransport: " + report.b;

    // 打印 Log
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", message, null);
    }

    // 取出上报内容
    r1_2 payload = report.a;

    // 上传事件对象
    h2.a_2 encodedEvent = new h2.a_2(payload, h2.c_2.HIGHEST);

    // 回调方法
    q2.i_2 resultCallback = new q2.i_2(3, sendCallback, report);

    // 通过传输发送
    this.transport.n(encodedEvent, resultCallback);
  }
}
