package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryTransactionDetailProperty;
import dtv.xst.dao.inv.IInventoryTransactionDetailProperty;
import dtv.xst.dao.inv.InventoryTransactionDetailPropertyId;
import dtv.xst.dao.inv.impl.InventoryTransactionDetailPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper responsible for the conversion of {@link InventoryTransactionDetailProperty DTO objects} to
 * {@link IInventoryTransactionDetailProperty DAO objects} and back.
 */
public class MapperInventoryTransactionDetailProperty
        extends AbstractCleanDTOMapper {

    /**
     * Starts empty; getInstance stores one mapper here and returns it to every later caller.
     */
    private static AtomicReference<MapperInventoryTransactionDetailProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Returns an instance of this mapper-singleton. Only the first call per class loader will create a new instance of
     * the mapper.
     * @return mapper instance
     */
    public static MapperInventoryTransactionDetailProperty getInstance() {
        MapperInventoryTransactionDetailProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventoryTransactionDetailProperty();
            // If another thread stored a mapper first, this one is discarded and the stored mapper
            // is returned, keeping a single shared instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;

    }

    /**
     * Converts transaction fields into a transaction id.
     * @param argDto
     *            the source object
     * @return a new id
     */
    public InventoryTransactionDetailPropertyId createModelId(InventoryTransactionDetailProperty argDto)
            throws Exception {
        // The property id adds the property code to the six detail key fields, so a detail holds
        // at most one property per code.
        InventoryTransactionDetailPropertyId id = new InventoryTransactionDetailPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setInventoryDetailSequence(argDto.getInventoryDetailSequence());
        // Two DTO properties with the same code under one detail yield equal ids and map to the
        // same reused model in the parent mapper.
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    /**
     * Conversion from {@link InventoryTransactionDetailProperty} to DAO object
     * ({@link IInventoryTransactionDetailProperty}).
     * @param argDto
     *            source DTO
     * @return created or existing DAO
     */
    public IInventoryTransactionDetailProperty dtoToModel(InventoryTransactionDetailProperty argDto)
            throws Exception {

        return dtoToModel(argDto, null, null);
    }

    /**
     * Conversion from {@link InventoryTransactionDetailProperty} to {@link IInventoryTransactionDetailProperty DAO
     * object}.
     * @param argDto
     *            source DTO
     * @param argModel
     *            target DAO which may be null to create a new DAO
     * @param argModelId
     *            id to use when creating a new DAO
     * @return created or existing DAO
     */
    public IInventoryTransactionDetailProperty dtoToModel(InventoryTransactionDetailProperty argDto,
                                                          IInventoryTransactionDetailProperty argModel,
                                                          InventoryTransactionDetailPropertyId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Implements the conversion from {@link InventoryTransactionDetailProperty} to
     * {@link IInventoryTransactionDetailProperty}. When executing this method, take care to not modify the behavior of
     * {@link #dtoToModel(InventoryTransactionDetailProperty, IInventoryTransactionDetailProperty, InventoryTransactionDetailPropertyId)
     * dtoToModel} which may alter the conversion to an unwanted state.
     * @param argDto
     *            source DTO
     * @param argModel
     *            target DAO which may be null to create a new DAO
     * @param argModelId
     *            the arg model id
     * @return DAO transaction detail property
     * @throws Exception
     *             if a general error occurs.
     */
    protected IInventoryTransactionDetailProperty dtoToModelImpl(InventoryTransactionDetailProperty argDto,
                                                                 IInventoryTransactionDetailProperty argModel,
                                                                 InventoryTransactionDetailPropertyId argModelId)
            throws Exception {
        if (argDto == null) {
            return null;
        }
        // An id passed by the caller, such as the parent detail mapper, is used as is; otherwise
        // it is derived from the DTO.
        InventoryTransactionDetailPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // A model is obtained only when none is passed, so an existing property is updated in
            // place.
            argModel = procureModel(modelId, IInventoryTransactionDetailProperty.class);
        }

        // The base class runs first; the property setters below run afterwards, so their values
        // take effect for any shared field.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be backed by an InventoryTransactionDetailPropertyDAO, or the cast throws
        // ClassCastException.
        InventoryTransactionDetailPropertyDAO theDao =
                (InventoryTransactionDetailPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setInventoryDetailSequence(argDto.getInventoryDetailSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are copied as given; none is cleared when another
        // holds the value.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
     * Conversion from {@link IInventoryTransactionDetailProperty} to DTO {@link InventoryTransactionDetailProperty}.
     * @param argModel
     *            source DAO
     * @return created DTO
     */
    public InventoryTransactionDetailProperty modelToDto(IInventoryTransactionDetailProperty argModel)
            throws Exception {

        return modelToDtoImpl(argModel, null);
    }

    /**
     * Implements the conversion from {@link IInventoryTransactionDetailProperty} to
     * {@link InventoryTransactionDetailProperty}. When executing this method, take care to not modify the behavior of
     * {@link #modelToDto(IInventoryTransactionDetailProperty)} which may alter the conversion to an unwanted state.
     * When called through subtype mappers, the method
     * {@link #modelToDto(IInventoryTransactionDetailProperty)} will delegate to that mapper.
     * @param argModel
     *            source DAO
     * @param argDto
     *            target DTO which may be null to create a new DTO
     * @return DTO subtype
     * @throws Exception
     *             if a general error occurs.
     */
    protected InventoryTransactionDetailProperty modelToDtoImpl(IInventoryTransactionDetailProperty argModel,
                                                                InventoryTransactionDetailProperty argDto)
            throws Exception {
        if (argModel == null) {
            return null;
        }
        // A caller may pass an existing DTO to fill; otherwise a new one is created.
        if (argDto == null) {
            argDto = new InventoryTransactionDetailProperty();
        }

        // Shared base fields are copied before the property fields are set on the same DTO.
        super.modelToDtoImpl(argModel, argDto);

        InventoryTransactionDetailPropertyDAO theDao =
                (InventoryTransactionDetailPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setInventoryDetailSequence(theDao.getInventoryDetailSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
