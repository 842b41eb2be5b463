// Stand-in for the host's DAO behind EmployeePassword models.
package dtv.xst.dao.hrs.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeePasswordDAO {

    private Long organizationId;
    private String employeeId;
    private Long sequence;
    private String password;
    private Date effectiveDate;
    private String temporary;
    private String current;
}
