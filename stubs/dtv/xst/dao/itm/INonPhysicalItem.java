// Stand-in for the host's data model NonPhysicalItem.
package dtv.xst.dao.itm;

public interface INonPhysicalItem extends IItem {
}
