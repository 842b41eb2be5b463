// Stand-in for the host's data model GiftRegistryTransaction.
package dtv.xst.dao.trn;

public interface IGiftRegistryTransaction extends IPosTransaction {
}
