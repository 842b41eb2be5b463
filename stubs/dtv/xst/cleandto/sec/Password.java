// Stand-in for the host's clean DTO Password.
package dtv.xst.cleandto.sec;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Password extends AbstractCleanDTO {

    private Long organizationId;
    private String passwordId;
    private String password;
    private List<PasswordProperty> properties = new ArrayList<>();
}
