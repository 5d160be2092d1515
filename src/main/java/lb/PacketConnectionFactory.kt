package lb

import ble2.GattConnection
import executor.SdkExecutor
import io.reactivex.rxjava3.subjects.Subject
import packet.Packet

/** Makes each new link's [Connection]; every packet the watch sends also goes to [received]. */
class PacketConnectionFactory(
    private val executor: SdkExecutor,
    private val packetSize: Int,
    private val received: Subject<Packet>
) : GattConnection.ConnectionFactory<Connection> {
    override fun create(params: GattConnection.ConnectionParams): Connection = Connection(params, executor, packetSize, received)
}
