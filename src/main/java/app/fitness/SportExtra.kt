package app.fitness

/** Extra data of a workout that newer watches attach; nothing reads its content yet. */
open class SportExtra
