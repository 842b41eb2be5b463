// Stand-in for the host's DAO behind WorkstationConfigData models.
package dtv.xst.dao.loc.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkstationConfigDataDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String fieldName;
    private Date createTimestamp;
    private String fieldValue;
    private String linkColumn;
}
