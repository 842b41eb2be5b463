/*
 * Maps shipper property rows between clean DTOs and persistence models, one field at a time, with
 * no nested children. An id is derived from the DTO's three key fields unless supplied, and a
 * model is procured when absent. Key, type and value fields are then written onto the
 * ShipperPropertyDAO, and modelToDtoImpl reads them back into a new DTO. MapperShipper drives it
 * once per property, passing any existing child model whose id matches.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.ShipperProperty;
import dtv.xst.dao.inv.IShipperProperty;
import dtv.xst.dao.inv.ShipperPropertyId;
import dtv.xst.dao.inv.impl.ShipperPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperShipperProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the single mapper after the first getInstance call; until then it is empty.
     */
    private static AtomicReference<MapperShipperProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Several threads may each build a mapper, but after a failed compareAndSet a thread returns
     * the stored one, so all callers share the same instance.
     */
    public static MapperShipperProperty getInstance() {
        MapperShipperProperty mapper = ATOMICINSTANCE.get();

        if (mapper == null) {
            mapper = new MapperShipperProperty();

            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Organization id, shipper id and property code make up the key; a shipper with two properties
     * yields two ids differing only in property code.
     */
    public ShipperPropertyId createModelId(ShipperProperty argDto) throws Exception {
        ShipperPropertyId id = new ShipperPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setShipperId(argDto.getShipperId());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    /**
     * Supplying neither model nor id makes the mapper derive the id from the DTO and procure a
     * model.
     */
    public IShipperProperty dtoToModel(ShipperProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IShipperProperty dtoToModel(ShipperProperty argDto, IShipperProperty argModel, ShipperPropertyId argModelId) throws Exception {
        return (IShipperProperty)dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IShipperProperty dtoToModelImpl(ShipperProperty argDto, IShipperProperty argModel, ShipperPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id is used as is and is not checked against the DTO's key fields.
        ShipperPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IShipperProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl with a ShipperPropertyDAO, or this cast throws
        // ClassCastException.
        ShipperPropertyDAO theDao = ( ShipperPropertyDAO)((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setShipperId(argDto.getShipperId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and the string, date and decimal values are copied as given, with no check between
        // them.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());


        return argModel;
    }

    public ShipperProperty modelToDto(IShipperProperty argModel) throws Exception {
       return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model; otherwise it fills the supplied DTO, or a new ShipperProperty
     * when modelToDto passes null.
     */
    protected ShipperProperty modelToDtoImpl(IShipperProperty argModel, ShipperProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new ShipperProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        ShipperPropertyDAO theDao = (ShipperPropertyDAO)((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setShipperId(theDao.getShipperId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());


        return argDto;
    }

}
