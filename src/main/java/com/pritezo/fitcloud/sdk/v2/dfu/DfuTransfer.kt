package com.pritezo.fitcloud.sdk.v2.dfu

import app.sdk.SdkFacade

/** The transfer of dials and sport packs: the same exchange as a firmware update. */
class DfuTransfer(sdk: SdkFacade) : DfuManager(sdk)
