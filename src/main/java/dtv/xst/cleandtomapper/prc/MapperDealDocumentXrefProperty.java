/*
 * Converts between the clean DTO DealDocumentXrefProperty and the model IDealDocumentXrefProperty
 * by copying nine fields through the model's DealDocumentXrefPropertyDAO. Callers take the shared
 * mapper from getInstance, and the public dtoToModel and modelToDto forward to the protected Impl
 * methods. Those methods run the superclass step first and then copy fields. The key has five
 * fields: organization id, deal id, series id, document type and property code.
 * MapperDealDocumentXref uses that key to match an incoming DTO property to an existing model.
 */
package dtv.xst.cleandtomapper.prc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.prc.DealDocumentXrefProperty;
import dtv.xst.dao.prc.DealDocumentXrefPropertyId;
import dtv.xst.dao.prc.IDealDocumentXrefProperty;
import dtv.xst.dao.prc.impl.DealDocumentXrefPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDealDocumentXrefProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the lazily created shared mapper; null until getInstance first runs.
     */
    private static AtomicReference<MapperDealDocumentXrefProperty> ATOMICINSTANCE = new AtomicReference<MapperDealDocumentXrefProperty>();

    public MapperDealDocumentXrefProperty() {
        super();
    }

    /**
     * getInstance
     * @return MapperDealDocumentXrefProperty
     */
    public static MapperDealDocumentXrefProperty getInstance() {
        // compareAndSet settles a race. A thread that loses discards the mapper it built and
        // returns the stored one, so only a single instance is ever handed out.
        MapperDealDocumentXrefProperty mapper = (MapperDealDocumentXrefProperty)ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDealDocumentXrefProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, (MapperDealDocumentXrefProperty)mapper)) {
                mapper = (MapperDealDocumentXrefProperty)ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * createModelId
     * @param argDto DealDocumentXrefProperty
     * @throws Exception
     * @return DealDocumentXrefPropertyId
     */
    public DealDocumentXrefPropertyId createModelId(DealDocumentXrefProperty argDto) throws Exception {
        // These are the first four key fields of the parent cross-reference plus the property
        // code. Two properties of the same parent therefore get different ids only when their
        // property codes differ.
        DealDocumentXrefPropertyId id = new DealDocumentXrefPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDealId(argDto.getDealId());
        id.setSeriesId(argDto.getSeriesId());
        id.setDocumentType(argDto.getDocumentType());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    /**
     * dtoToModel
     * @param argDto DealDocumentXrefProperty
     * @throws Exception
     * @return IDealDocumentXrefProperty
     */
    public IDealDocumentXrefProperty dtoToModel(DealDocumentXrefProperty argDto) throws Exception   {
        // With null model and id, the key comes from the DTO and the model is procured.
        return dtoToModel(argDto, null, null);
    }

    /**
     * dtoToModel
     * @param argDto DealDocumentXrefProperty
     * @param argModel IDealDocumentXrefProperty
     * @param argModelId DealDocumentXrefPropertyId
     * @throws Exception
     * @return IDealDocumentXrefProperty
     */
    public IDealDocumentXrefProperty dtoToModel(DealDocumentXrefProperty argDto, IDealDocumentXrefProperty argModel, DealDocumentXrefPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * dtoToModelImpl
     * @param argDto DealDocumentXrefProperty
     * @param argModel IDealDocumentXrefProperty
     * @param argModelId DealDocumentXrefPropertyId
     * @throws Exception
     * @return IDealDocumentXrefProperty
     */
    protected IDealDocumentXrefProperty dtoToModelImpl(DealDocumentXrefProperty argDto, IDealDocumentXrefProperty argModel, DealDocumentXrefPropertyId argModelId) throws Exception {
        if (argDto == null) return null;
        // A caller-supplied id is used as given and is not checked against the DTO. The parent
        // mapper passes the id it already computed with createModelId.
        DealDocumentXrefPropertyId modelId = (argModelId != null) ? (DealDocumentXrefPropertyId)argModelId : createModelId(argDto);
        // Used only when no existing model was passed, for example when the parent found no model
        // with this id.
        if (argModel == null) { argModel = (IDealDocumentXrefProperty)procureModel(modelId, IDealDocumentXrefProperty.class); }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must implement IDataModelImpl and hold a DealDocumentXrefPropertyDAO, or
        // ClassCastException is thrown. The key fields are rewritten on the DAO along with the
        // value fields.
        DealDocumentXrefPropertyDAO theDao  = 
            (DealDocumentXrefPropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId (argDto.getOrganizationId());
        theDao.setDealId (argDto.getDealId());
        theDao.setSeriesId (argDto.getSeriesId());
        theDao.setDocumentType (argDto.getDocumentType());
        theDao.setPropertyCode (argDto.getPropertyCode());
        theDao.setType (argDto.getType());
        theDao.setStringValue (argDto.getStringValue());
        theDao.setDateValue (argDto.getDateValue());
        theDao.setDecimalValue (argDto.getDecimalValue());
        return argModel;
    }

    /**
     * modelToDto
     * @param argModel IDealDocumentXrefProperty
     * @throws Exception
     * @return DealDocumentXrefProperty
     */
    public DealDocumentXrefProperty modelToDto(IDealDocumentXrefProperty argModel) throws Exception   {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * modelToDtoImpl
     * @param argModel IDealDocumentXrefProperty
     * @param argDto DealDocumentXrefProperty
     * @throws Exception
     * @return DealDocumentXrefProperty
     */
    protected DealDocumentXrefProperty modelToDtoImpl(IDealDocumentXrefProperty argModel, DealDocumentXrefProperty argDto) throws Exception {
        if (argModel == null) return null;
        // Writes into a caller-supplied DTO when given, otherwise into a new one. The parent
        // always passes none through modelToDto.
        if (argDto == null) { argDto = new DealDocumentXrefProperty(); }
        super.modelToDtoImpl(argModel, argDto);
        DealDocumentXrefPropertyDAO theDao  = 
            (DealDocumentXrefPropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId (theDao.getOrganizationId());
        argDto.setDealId (theDao.getDealId());
        argDto.setSeriesId (theDao.getSeriesId());
        argDto.setDocumentType (theDao.getDocumentType());
        argDto.setPropertyCode (theDao.getPropertyCode());
        argDto.setType (theDao.getType());
        argDto.setStringValue (theDao.getStringValue());
        argDto.setDateValue (theDao.getDateValue());
        argDto.setDecimalValue (theDao.getDecimalValue());
        return argDto;
    }
}
