/*
 * Builds a user DTO with two org scope node DTOs and maps it to a model through the
 * MapperXadminUser singleton. It prints the model's id, the names and role read from its DAO, and
 * the id of each org scope model. It then maps the model back to a new DTO and prints that DTO's
 * names and org scopes.
 */
import dtv.xst.cleandto.cfg.XadminUser;
import dtv.xst.cleandto.cfg.XadminUserNode;
import dtv.xst.cleandtomapper.cfg.MapperXadminUser;
import dtv.xst.dao.cfg.IXadminUser;
import dtv.xst.dao.cfg.IXadminUserNode;
import dtv.xst.dao.cfg.impl.XadminUserDAO;
import dtv.data2.access.impl.IDataModelImpl;

import java.util.List;

/** Maps an admin user with two org scope nodes to its model and back. */
public class Example {

    public static void main(String[] args) throws Exception {
        XadminUser user = new XadminUser();
        user.setUserName("jsmith");
        user.setFirstName("Jane");
        user.setLastName("Smith");
        user.setRoleId("ADMIN");
        user.setOrganizationId(1L);
        // Both nodes get the same user name and organization id from node(), so the only
        // difference between them is the org scope.
        user.setOrgScopes(List.of(node("STORE:101"), node("STORE:102")));

        IXadminUser model = MapperXadminUser.getInstance().dtoToModel(user);
        // The cast requires the model to implement IDataModelImpl with an XadminUserDAO behind it;
        // any other model throws ClassCastException here.
        XadminUserDAO dao = (XadminUserDAO) ((IDataModelImpl<?>) model).getDAO();
        System.out.println("model " + model.getObjectId() + ": " + dao.getFirstName() + " " + dao.getLastName()
                + ", role " + dao.getRoleId());
        for (IXadminUserNode node : model.getOrgScopes()) {
            System.out.println("  org scope model " + node.getObjectId());
        }

        XadminUser back = MapperXadminUser.getInstance().modelToDto(model);
        System.out.println("back: " + back.getUserName() + " (" + back.getFirstName() + " " + back.getLastName()
                + "), org scopes " + back.getOrgScopes().stream().map(XadminUserNode::getOrgScope).toList());
    }

    private static XadminUserNode node(String argOrgScope) {
        XadminUserNode node = new XadminUserNode();
        node.setUserName("jsmith");
        node.setOrgScope(argOrgScope);
        node.setOrganizationId(1L);
        return node;
    }
}
