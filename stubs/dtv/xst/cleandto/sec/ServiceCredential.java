// Stand-in for the host's clean DTO ServiceCredential.
package dtv.xst.cleandto.sec;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceCredential extends AbstractCleanDTO {

    private Long organizationId;
    private String serviceId;
    private Date effectiveDate;
    private Date expirationDate;
    private String userName;
    private String password;
    private List<ServiceCredentialProperty> properties = new ArrayList<>();
}
