// Stand-in for the host's clean DTO WorkstationConfigData.
package dtv.xst.cleandto.loc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkstationConfigData extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String fieldName;
    private Date createTimestamp;
    private String fieldValue;
    private String linkColumn;
}
