/*
 * Converts shipper records between the clean DTO form and the persistence model in both
 * directions, including each shipper's property children. Going in, a model id is built from the
 * DTO's key fields and a model is procured when none is given. The DTO fields are then written
 * onto the model's backing DAO, and the property list is rebuilt through MapperShipperProperty,
 * reusing any child model whose id matches. Going out, DAO fields are read into a new DTO and each
 * property model goes through the same child mapper.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.Shipper;
import dtv.xst.cleandto.inv.ShipperProperty;
import dtv.xst.dao.inv.IShipper;
import dtv.xst.dao.inv.IShipperProperty;
import dtv.xst.dao.inv.ShipperId;
import dtv.xst.dao.inv.ShipperPropertyId;
import dtv.xst.dao.inv.impl.ShipperDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperShipper extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper once it is created; it stays empty until the first getInstance
     * call.
     */
    private static AtomicReference<MapperShipper> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lazy creation without a lock: if two threads race, compareAndSet admits only one instance
     * and the loser returns the winner's, so every caller gets the same mapper.
     */
    public static MapperShipper getInstance() {
        MapperShipper mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperShipper();

            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Only the organization id and shipper id go into the key; no other DTO field affects which
     * model is looked up or procured.
     */
    public ShipperId createModelId(Shipper argDto) throws Exception {
        ShipperId id = new ShipperId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setShipperId(argDto.getShipperId());

        return id;
    }

    public IShipper dtoToModel(Shipper argDto) throws Exception {
        // Passing null for both model and id makes dtoToModelImpl derive the id from the DTO and
        // procure a model for it.
        return dtoToModel(argDto, null, null);
    }

    public IShipper dtoToModel(Shipper argDto, IShipper argModel, ShipperId argModelId) throws Exception {
        return (IShipper)dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IShipper dtoToModelImpl(Shipper argDto, IShipper argModel, ShipperId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id takes precedence, so the model is procured under that id even if
        // the DTO's key fields differ.
        ShipperId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IShipper.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // Throws ClassCastException unless the model is an IDataModelImpl whose DAO is a
        // ShipperDAO.
        ShipperDAO theDao = ( ShipperDAO)((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setShipperId(argDto.getShipperId());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        theDao.setShipperDesc(argDto.getShipperDesc());
        theDao.setDisplayOrder(argDto.getDisplayOrder());
        theDao.setTrackingNumberEnabled(argDto.getTrackingNumberEnabled());

        // Existing children are indexed by object id before the list is cleared; if the map were
        // built afterwards it would be empty and every child would be procured again.
        // Collectors.toMap throws IllegalStateException if two children share an id.
        Map<ShipperPropertyId, IShipperProperty> mapOfShipperPropertyModelsById =
            argModel.getProperties().stream()
            .collect(Collectors.toMap(e -> (ShipperPropertyId)(e.getObjectId()),e -> e));

        // The list is rebuilt from the DTO alone. If the model held properties A and C and the DTO
        // carries A and B, A is updated in place, B is procured, and C is not added back. The
        // DTO's property list must be non-null.
        argModel.getProperties().clear();
        for (ShipperProperty dtoShipperProperty : argDto.getProperties()) {
            MapperShipperProperty mapperShipperProperty = MapperShipperProperty.getInstance();
            ShipperPropertyId relModelId = mapperShipperProperty.createModelId(dtoShipperProperty);

            // When the lookup misses, the child mapper gets null and procures a new model for
            // relModelId; a match depends on the id class's equals and hashCode.
            IShipperProperty modelShipperProperty = mapperShipperProperty.dtoToModel(dtoShipperProperty, mapOfShipperPropertyModelsById.get(relModelId), relModelId);
            argModel.addShipperProperty(modelShipperProperty);
        }

        return argModel;
    }

    public Shipper modelToDto(IShipper argModel) throws Exception {
       return modelToDtoImpl(argModel, null);
    }

    /**
     * A supplied DTO would be filled in place, but modelToDto always passes null, so a new Shipper
     * is created.
     */
    protected Shipper modelToDtoImpl(IShipper argModel, Shipper argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new Shipper();
        }

        super.modelToDtoImpl(argModel, argDto);

        ShipperDAO theDao = (ShipperDAO)((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setShipperId(theDao.getShipperId());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setShipperDesc(theDao.getShipperDesc());
        argDto.setDisplayOrder(theDao.getDisplayOrder());
        argDto.setTrackingNumberEnabled(theDao.getTrackingNumberEnabled());


        // Properties come out in the order getProperties iterates them, and the result replaces
        // the DTO's list rather than appending to it.
        List<ShipperProperty> listShipperProperty = new ArrayList<>();
        for (IShipperProperty modelShipperProperty : argModel.getProperties()) {
            listShipperProperty.add(MapperShipperProperty.getInstance().modelToDto(modelShipperProperty));
        }
        argDto.setProperties(listShipperProperty);

        return argDto;
    }

}
