// Stand-in for the host's clean DTO Version.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Version extends AbstractCleanDTO {

    private Long organizationId;
    private Long seq;
    private String baseSchemaVersion;
    private String customerSchemaVersion;
    private String customer;
    private Date baseSchemaDate;
    private Date customerSchemaDate;
    private List<VersionProperty> properties = new ArrayList<>();
}
