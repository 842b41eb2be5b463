// Stand-in for the host's DAO behind Version models.
package dtv.xst.dao.ctl.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VersionDAO {

    private Long organizationId;
    private Long seq;
    private String baseSchemaVersion;
    private String customerSchemaVersion;
    private String customer;
    private Date baseSchemaDate;
    private Date customerSchemaDate;
}
