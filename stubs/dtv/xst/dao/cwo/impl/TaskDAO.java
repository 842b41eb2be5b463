// Stand-in for the host's DAO behind Task models.
package dtv.xst.dao.cwo.impl;

import dtv.xst.dao.itm.impl.NonPhysicalItemDAO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaskDAO extends NonPhysicalItemDAO {

    private String categoryId;
    private String priceType;
}
