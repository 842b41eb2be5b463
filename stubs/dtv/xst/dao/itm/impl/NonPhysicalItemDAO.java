// Stand-in for the host's DAO behind NonPhysicalItem models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NonPhysicalItemDAO extends ItemDAO {

    private String displayOrder;
    private String nonPhysicalItemTypeCode;
    private String nonPhysicalItemSubtype;
}
