/*
 * Converts sale invoice DTOs to persistence models and back, along with their cross-reference
 * lines and properties. Going in, dtoToModelImpl accepts or derives a model id and reuses or
 * procures the model. It then copies the listed fields onto the model's DAO and rebuilds both
 * child lists, matching each DTO child to an existing child by id and passing it to the child
 * mapper. Going out, modelToDtoImpl copies the DAO fields into a fresh DTO and converts each child
 * through that child mapper's modelToDto.
 */
package dtv.xst.cleandtomapper.countrypack.civc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.civc.SaleInvoice;
import dtv.xst.cleandto.countrypack.civc.SaleInvoiceCrossReference;
import dtv.xst.cleandto.countrypack.civc.SaleInvoiceProperty;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReference;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceProperty;
import dtv.xst.dao.countrypack.civc.SaleInvoiceCrossReferenceId;
import dtv.xst.dao.countrypack.civc.SaleInvoiceId;
import dtv.xst.dao.countrypack.civc.SaleInvoicePropertyId;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperSaleInvoice extends AbstractCleanDTOMapper {
    /**
     * Holds the one shared mapper; it stays null until the first getInstance call whose
     * compareAndSet succeeds.
     */
    private static AtomicReference<MapperSaleInvoice> ATOMICINSTANCE = new AtomicReference<MapperSaleInvoice>();

    /**
     * Creates the mapper lazily without locking: if two threads race, both may construct one, but
     * only the instance whose compareAndSet from null succeeds is published, and the loser returns
     * that one, so all callers share one object.
     */
    public static MapperSaleInvoice getInstance() {
        MapperSaleInvoice mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperSaleInvoice();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the invoice key from six DTO fields; dtoToModelImpl uses it when no id is passed in.
     */
    public SaleInvoiceId createModelId(SaleInvoice argDto) throws Exception {
        SaleInvoiceId id = new SaleInvoiceId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setBusinessYear(argDto.getBusinessYear());
        id.setSequenceId(argDto.getSequenceId());
        id.setSequenceNumber(argDto.getSequenceNumber());
        return id;
    }

    public ISaleInvoice dtoToModel(SaleInvoice argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * A parent caller that already holds the model or its id can pass them here to update that
     * model in place instead of procuring one.
     */
    public ISaleInvoice dtoToModel(SaleInvoice argDto, ISaleInvoice argModel, SaleInvoiceId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ISaleInvoice dtoToModelImpl(SaleInvoice argDto, ISaleInvoice argModel, SaleInvoiceId argModelId)
            throws Exception {
        // A null DTO maps to null, not to an empty model.
        if (argDto == null) {
            return null;
        }
        // A supplied id is used as it is, without being checked against the DTO's key fields.
        SaleInvoiceId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ISaleInvoice.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Fields are written straight to the DAO behind the model; the casts throw
        // ClassCastException if the model is not an IDataModelImpl backed by a SaleInvoiceDAO.
        SaleInvoiceDAO theDao = (SaleInvoiceDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setBusinessYear(argDto.getBusinessYear());
        theDao.setSequenceId(argDto.getSequenceId());
        theDao.setSequenceNumber(argDto.getSequenceNumber());
        theDao.setInvoiceType(argDto.getInvoiceType());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setVoidFlag(argDto.getVoidFlag());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setExternalInvoiceId(argDto.getExternalInvoiceId());
        theDao.setGrossAmount(argDto.getGrossAmount());
        theDao.setRefundAmount(argDto.getRefundAmount());
        theDao.setInvoiceDate(argDto.getInvoiceDate());
        theDao.setExternalInvoiceBarcode(argDto.getExternalInvoiceBarcode());
        theDao.setReturnFlag(argDto.getReturnFlag());
        theDao.setInvoicePrefix(argDto.getInvoicePrefix());
        theDao.setConfirmFlag(argDto.getConfirmFlag());
        theDao.setVoidPendingFlag(argDto.getVoidPendingFlag());
        theDao.setConfirmSentFlag(argDto.getConfirmSentFlag());
        theDao.setConfirmResult(argDto.getConfirmResult());
        theDao.setTimeStamp(argDto.getTimeStamp());
        theDao.setDocumentNumber(argDto.getDocumentNumber());
        theDao.setInvoiceTransactionSequence(argDto.getInvoiceTransactionSequence());
        theDao.setInvoiceData(argDto.getInvoiceData());
        theDao.setInvoiceExportDate(argDto.getInvoiceExportDate());
        // Existing lines are indexed by object id before the list is cleared, so a DTO line with a
        // matching id updates that model instead of procuring a new one; Collectors.toMap throws
        // IllegalStateException if two existing lines share an id.
        Map<SaleInvoiceCrossReferenceId, ISaleInvoiceCrossReference> mapOfSaleInvoiceCrossReferenceModelsById = argModel
                .getInvoiceTransactionsLines().stream()
                .collect(Collectors.toMap((e) -> (SaleInvoiceCrossReferenceId) e.getObjectId(), (e) -> e));
        // After this, the list holds only DTO lines, in DTO order. Example: model lines A and B
        // with DTO lines B and C give B reused and updated, C newly procured, and A left out.
        argModel.getInvoiceTransactionsLines().clear();
        for (SaleInvoiceCrossReference dtoSaleInvoiceCrossReference : argDto.getInvoiceTransactionsLines()) {
            MapperSaleInvoiceCrossReference mapperSaleInvoiceCrossReference = MapperSaleInvoiceCrossReference
                    .getInstance();
            // The id is computed once, so the lookup key and the id handed to the child mapper are
            // the same value.
            SaleInvoiceCrossReferenceId relModelId = mapperSaleInvoiceCrossReference
                    .createModelId(dtoSaleInvoiceCrossReference);
            ISaleInvoiceCrossReference modelSaleInvoiceCrossReference = mapperSaleInvoiceCrossReference
                    .dtoToModel(dtoSaleInvoiceCrossReference,
                            mapOfSaleInvoiceCrossReferenceModelsById.get(relModelId),
                            relModelId);
            argModel.addSaleInvoiceCrossReference(modelSaleInvoiceCrossReference);
        }
        // Properties go through the same index, clear and rebuild steps as the lines above, with
        // the same duplicate-id rule for toMap.
        Map<SaleInvoicePropertyId, ISaleInvoiceProperty> mapOfSaleInvoicePropertyModelsById = argModel.getProperties()
                .stream()
                .collect(Collectors.toMap((e) -> (SaleInvoicePropertyId) e.getObjectId(), (e) -> e));
        argModel.getProperties().clear();
        for (SaleInvoiceProperty dtoSaleInvoiceProperty : argDto.getProperties()) {
            MapperSaleInvoiceProperty mapperSaleInvoiceProperty = MapperSaleInvoiceProperty.getInstance();
            SaleInvoicePropertyId relModelId = mapperSaleInvoiceProperty.createModelId(dtoSaleInvoiceProperty);
            ISaleInvoiceProperty modelSaleInvoiceProperty = mapperSaleInvoiceProperty
                    .dtoToModel(dtoSaleInvoiceProperty,
                            mapOfSaleInvoicePropertyModelsById.get(relModelId), relModelId);
            argModel.addSaleInvoiceProperty(modelSaleInvoiceProperty);
        }
        return argModel;
    }

    public SaleInvoice modelToDto(ISaleInvoice argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Fills argDto if one is given, otherwise a new SaleInvoice; modelToDto always passes null, so
     * each public call returns a new DTO.
     */
    protected SaleInvoice modelToDtoImpl(ISaleInvoice argModel, SaleInvoice argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new SaleInvoice();
        }
        super.modelToDtoImpl(argModel, argDto);
        // Reads back the same DAO fields that dtoToModelImpl writes; a field present in only one
        // of the two lists would not survive a round trip.
        SaleInvoiceDAO theDao = (SaleInvoiceDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setBusinessYear(theDao.getBusinessYear());
        argDto.setSequenceId(theDao.getSequenceId());
        argDto.setSequenceNumber(theDao.getSequenceNumber());
        argDto.setInvoiceType(theDao.getInvoiceType());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setVoidFlag(theDao.getVoidFlag());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setExternalInvoiceId(theDao.getExternalInvoiceId());
        argDto.setGrossAmount(theDao.getGrossAmount());
        argDto.setRefundAmount(theDao.getRefundAmount());
        argDto.setInvoiceDate(theDao.getInvoiceDate());
        argDto.setExternalInvoiceBarcode(theDao.getExternalInvoiceBarcode());
        argDto.setReturnFlag(theDao.getReturnFlag());
        argDto.setInvoicePrefix(theDao.getInvoicePrefix());
        argDto.setConfirmFlag(theDao.getConfirmFlag());
        argDto.setVoidPendingFlag(theDao.getVoidPendingFlag());
        argDto.setConfirmSentFlag(theDao.getConfirmSentFlag());
        argDto.setConfirmResult(theDao.getConfirmResult());
        argDto.setTimeStamp(theDao.getTimeStamp());
        argDto.setDocumentNumber(theDao.getDocumentNumber());
        argDto.setInvoiceTransactionSequence(theDao.getInvoiceTransactionSequence());
        argDto.setInvoiceData(theDao.getInvoiceData());
        argDto.setInvoiceExportDate(theDao.getInvoiceExportDate());
        // Child lists are built as new ArrayLists and set on the DTO, replacing any list it held;
        // each line's conversion also converts that line's own properties.
        List<SaleInvoiceCrossReference> listSaleInvoiceCrossReference = new ArrayList<SaleInvoiceCrossReference>();
        for (ISaleInvoiceCrossReference modelSaleInvoiceCrossReference : argModel.getInvoiceTransactionsLines()) {
            listSaleInvoiceCrossReference.add(MapperSaleInvoiceCrossReference.getInstance()
                    .modelToDto(modelSaleInvoiceCrossReference));
        }
        argDto.setInvoiceTransactionsLines(listSaleInvoiceCrossReference);
        List<SaleInvoiceProperty> listSaleInvoiceProperty = new ArrayList<SaleInvoiceProperty>();
        for (ISaleInvoiceProperty modelSaleInvoiceProperty : argModel.getProperties()) {
            listSaleInvoiceProperty.add(MapperSaleInvoiceProperty.getInstance().modelToDto(modelSaleInvoiceProperty));
        }
        argDto.setProperties(listSaleInvoiceProperty);
        return argDto;
    }
}
