/*
 * Copies shipper-method property rows between the clean DTO and the persistence model field by
 * field, with no children of its own. dtoToModelImpl builds a three-part id from the DTO unless
 * one is supplied, procures a model when none is given, and writes the key, type and typed value
 * fields onto the DAO. modelToDtoImpl reads the same fields back into a new DTO.
 * MapperShipperMethod calls it once per property and passes in the existing child model when one
 * matches.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.ShipperMethodProperty;
import dtv.xst.dao.inv.IShipperMethodProperty;
import dtv.xst.dao.inv.ShipperMethodPropertyId;
import dtv.xst.dao.inv.impl.ShipperMethodPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperShipperMethodProperty extends AbstractCleanDTOMapper {

    /**
     * Shared instance slot, filled once by the first successful compareAndSet.
     */
    private static AtomicReference<MapperShipperMethodProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * A racing thread whose compareAndSet fails returns the instance already stored, so exactly
     * one mapper stays in use.
     */
    public static MapperShipperMethodProperty getInstance() {
        MapperShipperMethodProperty mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperShipperMethodProperty();

            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is organization id, shipper method id and property code, so two properties of the
     * same method are told apart only by property code.
     */
    public ShipperMethodPropertyId createModelId(ShipperMethodProperty argDto) throws Exception {
        ShipperMethodPropertyId id = new ShipperMethodPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setShipperMethodId(argDto.getShipperMethodId());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    /**
     * Null model and id make the mapper derive the id from the DTO and procure a new model.
     */
    public IShipperMethodProperty dtoToModel(ShipperMethodProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IShipperMethodProperty dtoToModel(ShipperMethodProperty argDto, IShipperMethodProperty argModel, ShipperMethodPropertyId argModelId) throws Exception {
        return (IShipperMethodProperty)dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO returns null before any id is built or model procured.
     */
    protected IShipperMethodProperty dtoToModelImpl(ShipperMethodProperty argDto, IShipperMethodProperty argModel, ShipperMethodPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // The parent mapper always passes an id, so this derivation happens only on direct calls
        // without one.
        ShipperMethodPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IShipperMethodProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // Throws ClassCastException unless the model's DAO is a ShipperMethodPropertyDAO.
        ShipperMethodPropertyDAO theDao = ( ShipperMethodPropertyDAO)((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setShipperMethodId(argDto.getShipperMethodId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and all three value fields are copied as they stand; nothing here checks that the
        // populated value matches the type.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());


        return argModel;
    }

    public ShipperMethodProperty modelToDto(IShipperMethodProperty argModel) throws Exception {
       return modelToDtoImpl(argModel, null);
    }

    /**
     * A given DTO is filled in place. modelToDto passes null, so each call returns a new
     * ShipperMethodProperty.
     */
    protected ShipperMethodProperty modelToDtoImpl(IShipperMethodProperty argModel, ShipperMethodProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new ShipperMethodProperty();
        }

        // The base mapping runs before these DAO fields are read.
        super.modelToDtoImpl(argModel, argDto);

        ShipperMethodPropertyDAO theDao = (ShipperMethodPropertyDAO)((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setShipperMethodId(theDao.getShipperMethodId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());


        return argDto;
    }

}
