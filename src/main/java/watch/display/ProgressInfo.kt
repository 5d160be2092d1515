package watch.display

/** Progress of a list sent in several packets: the index of the last item sent and the percentage sent. */
class ProgressInfo(val index: Int, val progress: Int)
