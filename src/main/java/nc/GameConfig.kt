package nc

/** The language the motion games speak: Chinese, or English for any other. */
enum class GameConfig { CHINESE, ENGLISH }
