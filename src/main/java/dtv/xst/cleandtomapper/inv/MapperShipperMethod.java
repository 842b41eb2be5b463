/*
 * Maps shipper methods between clean DTOs and persistence models, with their property children, by
 * the same procure-then-fill pattern as the other mappers in this package. dtoToModelImpl resolves
 * an id and model, then copies the method's fields onto the ShipperMethodDAO. It then rebuilds the
 * property list through MapperShipperMethodProperty, so children already on the model are updated
 * rather than replaced. modelToDtoImpl reverses this by reading the DAO into a fresh DTO and
 * converting each property model. A single lazily created instance serves all callers.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.ShipperMethod;
import dtv.xst.cleandto.inv.ShipperMethodProperty;
import dtv.xst.dao.inv.IShipperMethod;
import dtv.xst.dao.inv.IShipperMethodProperty;
import dtv.xst.dao.inv.ShipperMethodId;
import dtv.xst.dao.inv.ShipperMethodPropertyId;
import dtv.xst.dao.inv.impl.ShipperMethodDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperShipperMethod extends AbstractCleanDTOMapper {

    /**
     * Empty until the first getInstance call, then holds the shared mapper for the rest of the
     * run.
     */
    private static AtomicReference<MapperShipperMethod> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * If two threads both see null, each builds a mapper, but compareAndSet lets only the first
     * one in. The other thread discards its own copy and returns the stored one.
     */
    public static MapperShipperMethod getInstance() {
        MapperShipperMethod mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperShipperMethod();

            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is organization id plus shipper method id. shipperId is copied later as a plain
     * field, so it plays no part in identity.
     */
    public ShipperMethodId createModelId(ShipperMethod argDto) throws Exception {
        ShipperMethodId id = new ShipperMethodId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setShipperMethodId(argDto.getShipperMethodId());

        return id;
    }

    public IShipperMethod dtoToModel(ShipperMethod argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * The cast is safe for the result of dtoToModelImpl, and a null result from a null DTO passes
     * through it unchanged.
     */
    public IShipperMethod dtoToModel(ShipperMethod argDto, IShipperMethod argModel, ShipperMethodId argModelId) throws Exception {
        return (IShipperMethod)dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IShipperMethod dtoToModelImpl(ShipperMethod argDto, IShipperMethod argModel, ShipperMethodId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // The id argument wins over the one derived from the DTO; the derived id is built only
        // when the caller gives none.
        ShipperMethodId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IShipperMethod.class);
        }

        // The base class mapping runs first, and only then are the method-specific DAO fields set.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Requires the model to be an IDataModelImpl backed by a ShipperMethodDAO; any other model
        // fails here with ClassCastException.
        ShipperMethodDAO theDao = ( ShipperMethodDAO)((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setShipperMethodId(argDto.getShipperMethodId());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        theDao.setShipperMethodDesc(argDto.getShipperMethodDesc());
        theDao.setShipperId(argDto.getShipperId());
        theDao.setDomesticServiceCode(argDto.getDomesticServiceCode());
        theDao.setIntlServiceCode(argDto.getIntlServiceCode());
        theDao.setDisplayOrder(argDto.getDisplayOrder());
        theDao.setPriority(argDto.getPriority());

        // Snapshot existing children by object id before clearing, so they can still be found
        // while the list is rebuilt. Two children with equal ids make Collectors.toMap throw
        // IllegalStateException.
        Map<ShipperMethodPropertyId, IShipperMethodProperty> mapOfShipperMethodPropertyModelsById =
            argModel.getProperties().stream()
            .collect(Collectors.toMap(e -> (ShipperMethodPropertyId)(e.getObjectId()),e -> e));

        // After this step, only DTO properties end up on the model. For example, with model
        // properties P1 and P2 and DTO properties P2 and P3, P2 is reused, P3 is procured and P1
        // is dropped. A null DTO property list throws NullPointerException in the loop.
        argModel.getProperties().clear();
        for (ShipperMethodProperty dtoShipperMethodProperty : argDto.getProperties()) {
            MapperShipperMethodProperty mapperShipperMethodProperty = MapperShipperMethodProperty.getInstance();
            ShipperMethodPropertyId relModelId = mapperShipperMethodProperty.createModelId(dtoShipperMethodProperty);

            // The id computed here serves both the lookup and the child mapper, so the child
            // mapper does not derive it a second time.
            IShipperMethodProperty modelShipperMethodProperty = mapperShipperMethodProperty.dtoToModel(dtoShipperMethodProperty, mapOfShipperMethodPropertyModelsById.get(relModelId), relModelId);
            argModel.addShipperMethodProperty(modelShipperMethodProperty);
        }

        return argModel;
    }

    public ShipperMethod modelToDto(IShipperMethod argModel) throws Exception {
       return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model yields null; otherwise the base mapping runs first and the DAO fields are
     * copied onto the DTO.
     */
    protected ShipperMethod modelToDtoImpl(IShipperMethod argModel, ShipperMethod argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new ShipperMethod();
        }

        super.modelToDtoImpl(argModel, argDto);

        ShipperMethodDAO theDao = (ShipperMethodDAO)((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setShipperMethodId(theDao.getShipperMethodId());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setShipperMethodDesc(theDao.getShipperMethodDesc());
        argDto.setShipperId(theDao.getShipperId());
        argDto.setDomesticServiceCode(theDao.getDomesticServiceCode());
        argDto.setIntlServiceCode(theDao.getIntlServiceCode());
        argDto.setDisplayOrder(theDao.getDisplayOrder());
        argDto.setPriority(theDao.getPriority());


        // Each property model goes through the child mapper's modelToDto in iteration order, and
        // the DTO then receives this new list in place of its old one.
        List<ShipperMethodProperty> listShipperMethodProperty = new ArrayList<>();
        for (IShipperMethodProperty modelShipperMethodProperty : argModel.getProperties()) {
            listShipperMethodProperty.add(MapperShipperMethodProperty.getInstance().modelToDto(modelShipperMethodProperty));
        }
        argDto.setProperties(listShipperMethodProperty);

        return argDto;
    }

}
