/*
 * Converts between the clean DTO DealCustomerGroupsProperty and the persistence model
 * IDealCustomerGroupsProperty by copying fields through the model's DealCustomerGroupsPropertyDAO.
 * Callers get the shared mapper from getInstance and then call dtoToModel or modelToDto. The
 * public overloads only forward to the protected Impl methods, which let the superclass handle its
 * part first and then copy eight fields one by one. The model key comes from createModelId, built
 * from four DTO fields, and a model is procured under that key when the caller passes none. The
 * only state is the shared instance.
 */
package dtv.xst.cleandtomapper.prc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.prc.DealCustomerGroupsProperty;
import dtv.xst.dao.prc.DealCustomerGroupsPropertyId;
import dtv.xst.dao.prc.IDealCustomerGroupsProperty;
import dtv.xst.dao.prc.impl.DealCustomerGroupsPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDealCustomerGroupsProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the lazily created shared mapper; it stays null until the first getInstance call and
     * is never reset by the code shown.
     */
    private static AtomicReference<MapperDealCustomerGroupsProperty> ATOMICINSTANCE = new AtomicReference<MapperDealCustomerGroupsProperty>();

    public MapperDealCustomerGroupsProperty() {
        super();
    }

    /**
     * getInstance
     * @return MapperDealCustomerGroupsProperty
     */
    public static MapperDealCustomerGroupsProperty getInstance() {
        // Lazy creation without locking. If two threads both see null, each builds a mapper, but
        // compareAndSet lets only one store it. The loser drops its own object and rereads the
        // stored one, so every caller gets the same instance.
        MapperDealCustomerGroupsProperty mapper = (MapperDealCustomerGroupsProperty)ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDealCustomerGroupsProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, (MapperDealCustomerGroupsProperty)mapper)) {
                mapper = (MapperDealCustomerGroupsProperty)ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * createModelId
     * @param argDto DealCustomerGroupsProperty
     * @throws Exception
     * @return DealCustomerGroupsPropertyId
     */
    public DealCustomerGroupsPropertyId createModelId(DealCustomerGroupsProperty argDto) throws Exception {
        // Builds the key from organization id, deal id, customer group id and property code, in
        // that order. A null argDto throws NullPointerException here, so dtoToModelImpl checks for
        // null before calling it.
        DealCustomerGroupsPropertyId id = new DealCustomerGroupsPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDealId(argDto.getDealId());
        id.setCustomerGroupId(argDto.getCustomerGroupId());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    /**
     * dtoToModel
     * @param argDto DealCustomerGroupsProperty
     * @throws Exception
     * @return IDealCustomerGroupsProperty
     */
    public IDealCustomerGroupsProperty dtoToModel(DealCustomerGroupsProperty argDto) throws Exception   {
        // Passing null model and null id makes dtoToModelImpl derive the key from the DTO and
        // procure the model itself.
        return dtoToModel(argDto, null, null);
    }

    /**
     * dtoToModel
     * @param argDto DealCustomerGroupsProperty
     * @param argModel IDealCustomerGroupsProperty
     * @param argModelId DealCustomerGroupsPropertyId
     * @throws Exception
     * @return IDealCustomerGroupsProperty
     */
    public IDealCustomerGroupsProperty dtoToModel(DealCustomerGroupsProperty argDto, IDealCustomerGroupsProperty argModel, DealCustomerGroupsPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * dtoToModelImpl
     * @param argDto DealCustomerGroupsProperty
     * @param argModel IDealCustomerGroupsProperty
     * @param argModelId DealCustomerGroupsPropertyId
     * @throws Exception
     * @return IDealCustomerGroupsProperty
     */
    protected IDealCustomerGroupsProperty dtoToModelImpl(DealCustomerGroupsProperty argDto, IDealCustomerGroupsProperty argModel, DealCustomerGroupsPropertyId argModelId) throws Exception {
        if (argDto == null) return null;
        // A caller-supplied id is used as given and is not compared with the DTO's key fields. The
        // DAO key fields are still overwritten from the DTO below.
        DealCustomerGroupsPropertyId modelId = (argModelId != null) ? (DealCustomerGroupsPropertyId)argModelId : createModelId(argDto);
        // Only runs when no model was passed; the result is cast to the interface type requested.
        if (argModel == null) { argModel = (IDealCustomerGroupsProperty)procureModel(modelId, IDealCustomerGroupsProperty.class); }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must also implement IDataModelImpl and carry a DealCustomerGroupsPropertyDAO,
        // otherwise these casts throw ClassCastException. All field writes go straight to the DAO.
        DealCustomerGroupsPropertyDAO theDao  = 
            (DealCustomerGroupsPropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId (argDto.getOrganizationId());
        theDao.setDealId (argDto.getDealId());
        theDao.setCustomerGroupId (argDto.getCustomerGroupId());
        theDao.setPropertyCode (argDto.getPropertyCode());
        theDao.setType (argDto.getType());
        theDao.setStringValue (argDto.getStringValue());
        theDao.setDateValue (argDto.getDateValue());
        theDao.setDecimalValue (argDto.getDecimalValue());
        return argModel;
    }

    /**
     * modelToDto
     * @param argModel IDealCustomerGroupsProperty
     * @throws Exception
     * @return DealCustomerGroupsProperty
     */
    public DealCustomerGroupsProperty modelToDto(IDealCustomerGroupsProperty argModel) throws Exception   {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * modelToDtoImpl
     * @param argModel IDealCustomerGroupsProperty
     * @param argDto DealCustomerGroupsProperty
     * @throws Exception
     * @return DealCustomerGroupsProperty
     */
    protected DealCustomerGroupsProperty modelToDtoImpl(IDealCustomerGroupsProperty argModel, DealCustomerGroupsProperty argDto) throws Exception {
        if (argModel == null) return null;
        // Fills the caller's DTO in place when one is given, otherwise starts from a new one.
        // Every mapped field is overwritten from the DAO.
        if (argDto == null) { argDto = new DealCustomerGroupsProperty(); }
        super.modelToDtoImpl(argModel, argDto);
        DealCustomerGroupsPropertyDAO theDao  = 
            (DealCustomerGroupsPropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId (theDao.getOrganizationId());
        argDto.setDealId (theDao.getDealId());
        argDto.setCustomerGroupId (theDao.getCustomerGroupId());
        argDto.setPropertyCode (theDao.getPropertyCode());
        argDto.setType (theDao.getType());
        argDto.setStringValue (theDao.getStringValue());
        argDto.setDateValue (theDao.getDateValue());
        argDto.setDecimalValue (theDao.getDecimalValue());
        return argDto;
    }
}
