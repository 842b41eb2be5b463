/*
 * Extends the POS transaction mapper so a post-void transaction carries its extra columns and the
 * voided transaction it refers to. DTO to model reuses the inherited createModelId and the
 * parent's dtoToModelImpl, then writes the post-void columns on the DAO and maps the voided
 * transaction. Model to DTO follows the same order in reverse, filling a new or supplied DTO. The
 * voided transaction is always mapped through the MapperPosTransaction instance, not through this
 * subclass.
 */
package dtv.xst.cleandtomapper.trn;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.PosTransaction;
import dtv.xst.cleandto.trn.PostVoidTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.trn.impl.PostVoidTransactionDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPostVoidTransaction extends MapperPosTransaction {

    /**
     * A separate field from the parent class's, so this class's getInstance always yields a
     * MapperPostVoidTransaction.
     */
    private static AtomicReference<MapperPostVoidTransaction> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * @return the singleton instance
     */
    public static MapperPostVoidTransaction getInstance() {
        // The static method hides the parent's getInstance, and under a race compareAndSet keeps
        // only the first mapper stored. Calls written as MapperPosTransaction.getInstance() still
        // reach the parent's method.
        MapperPostVoidTransaction mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPostVoidTransaction();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public IPostVoidTransaction dtoToModel(PostVoidTransaction argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPostVoidTransaction dtoToModel(PostVoidTransaction argDto, IPostVoidTransaction argModel, PosTransactionId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPostVoidTransaction dtoToModelImpl(PostVoidTransaction argDto, IPostVoidTransaction argModel, PosTransactionId argModelId) throws Exception {

        if (argDto == null) { // Base case
            return null;
        }

        // Stipulate an id object if one is not provided
        PosTransactionId modelId = (argModelId != null ? argModelId : createModelId(argDto));

        // In case the new model is to be merged with an existing model, check for an existing model
        if (argModel == null) {
            // Only runs when no model was passed in. The result must be an IPostVoidTransaction
            // for the cast to succeed.
            argModel = (IPostVoidTransaction) procureModel(modelId, IPostVoidTransaction.class);
        }

        // Hands the same DTO, model and id to MapperPosTransaction's implementation before the
        // post-void fields are set. No keys are written in this method itself.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Cast once only
        PostVoidTransactionDAO theDao = (PostVoidTransactionDAO) ((IDataModelImpl) argModel).getDAO();

        /*
         * Map column value properties
         */

        theDao.setVoidedRetailStoreId(argDto.getVoidedRetailStoreId());
        // These columns are copied as they are, including nulls. The voided transaction's
        // reference fields are set independently of the to-one link mapped below.
        theDao.setVoidedWorkstationId(argDto.getVoidedWorkstationId());
        theDao.setVoidedBusinessDate(argDto.getVoidedBusinessDate());
        theDao.setVoidedTransactionId(argDto.getVoidedTransactionId());
        theDao.setVoidedOrganizationId(argDto.getVoidedOrganizationId());
        theDao.setPostVoidReasonCode(argDto.getPostVoidReasonCode());
        theDao.setVoidedTransactionEntryCode(argDto.getVoidedTransactionEntryCode());

        // Map to-one relationship properties
        PosTransaction voidedTransaction = argDto.getVoidedTransaction();
        // A null voided transaction leaves the model's existing one in place. Otherwise it is
        // mapped with the parent mapper, which procures its own model for it.
        if (voidedTransaction != null) {
            argModel.setVoidedTransaction(MapperPosTransaction.getInstance()
                            .dtoToModel(voidedTransaction));
        }

        return argModel;
    }

    public PostVoidTransaction modelToDto(IPostVoidTransaction argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Creates a dto from a PostVoidTransaction data model object
     *
     * @param argModel PostVoidTransaction data model object
     * @param argDto PostVoidTransaction dto to fill, or null to create one
     * @return argDto PostVoidTransaction
     */
    protected PostVoidTransaction modelToDtoImpl(IPostVoidTransaction argModel, PostVoidTransaction argDto) throws Exception {
        if (argModel == null) { // Base case
            return null;
        }

        if (argDto == null) {
            // A supplied DTO is filled in place, so fields not set here keep their earlier values.
            argDto = new PostVoidTransaction();
        }

        // The parent's model-to-DTO step runs first, and the post-void fields are added on top of
        // it.
        super.modelToDtoImpl(argModel, argDto);

        // Cast once only
        PostVoidTransactionDAO theDao = (PostVoidTransactionDAO) ((IDataModelImpl) argModel).getDAO();

        /*
         * Map column value properties
         */

        argDto.setVoidedRetailStoreId(theDao.getVoidedRetailStoreId());
        // These copies mirror the DTO-to-model direction field for field, nulls included.
        argDto.setVoidedWorkstationId(theDao.getVoidedWorkstationId());
        argDto.setVoidedBusinessDate(theDao.getVoidedBusinessDate());
        argDto.setVoidedTransactionId(theDao.getVoidedTransactionId());
        argDto.setVoidedOrganizationId(theDao.getVoidedOrganizationId());
        argDto.setPostVoidReasonCode(theDao.getPostVoidReasonCode());
        argDto.setVoidedTransactionEntryCode(theDao.getVoidedTransactionEntryCode());

        // Map to-one relationship properties
        IPosTransaction voidedTransaction = argModel.getVoidedTransaction();
        if (voidedTransaction != null) {
            // Mapped by the parent mapper. When the model has no voided transaction, the DTO's
            // value is left as it was.
            argDto.setVoidedTransaction(MapperPosTransaction.getInstance()
                            .modelToDto(voidedTransaction));
        }

        return argDto;
    }
}
