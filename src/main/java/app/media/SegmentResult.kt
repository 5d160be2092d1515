package app.media

/**
 * What [SegmentCalculator.summarize] finds: the segments that began before the day's anchor (all of
 * them when there is no anchor), and the later ones kept on their own; null where there are none.
 */
class SegmentResult(val continuousSegments: List<Segment>?, val mainSessions: List<Segment>?)
