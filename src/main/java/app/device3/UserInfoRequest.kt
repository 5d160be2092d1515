/*
 * Keeps a user profile that send passes to BandProtocol.buildUserInfoRequest on every read, and
 * accepts updates only when they change something.
 */
package app.device3

import command.PacketRequest
import packet.Packet
import app.protocol.BandProtocol

class UserInfoRequest: PacketRequest<Unit>() {
  @Volatile var sex = true
  @Volatile var age = 0
  @Volatile var height = 0F
  @Volatile var weight = 0F

  override val receive: Packet? get() {
    return null
  }

  override val send: Packet get() {
    return BandProtocol.buildUserInfoRequest(
      sex, age, height, weight
    )
  }

  fun updateUserInfo(
    sex: Boolean, age: Int, height: Float, weight: Float
  ): Boolean {

    // implausible values are replaced by defaults
    val ageCorrect = if(age <= 0 || age > 200) {
      20
    } else {
      age
    }

    val heightCorrect = if (height <= 0F || height > 500F) {
      170F
    } else {
      height
    }

    val weightCorrect = if (weight <= 0F || weight > 500F) {
      50F
    } else {
      weight
    }

    if (this.sex == sex
      && this.age == ageCorrect
      && this.height == heightCorrect
      && this.weight == weightCorrect
    ) {
      return false
    }

    this.sex = sex
    this.age = ageCorrect
    this.height = heightCorrect
    this.weight = weightCorrect

    return true
  }
}
