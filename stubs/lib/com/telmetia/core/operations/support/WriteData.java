// Stands in for the maker's BLE library (not served): the data of one app-to-lock transfer, split into
// packages of getBlockSize() bytes and packets of up to maxOffset bytes.
package com.telmetia.core.operations.support;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedList;

public abstract class WriteData {

    protected byte[] writeData;
    /** 1-based index of the package being sent; -1 before the first. */
    protected int currentWritePackage = -1;
    protected int totalWritePackages;
    protected byte[] subData = new byte[0];
    protected LinkedList<byte[]> writeCharList = new LinkedList<>();
    protected int offset;
    protected int maxOffset;

    protected WriteData(URI fileUri) throws IOException {
        if (fileUri == null) {
            throw new IOException("No file to write");
        }
        writeData = Files.readAllBytes(Paths.get(fileUri));
    }

    protected WriteData(byte[] data) {
        writeData = data;
    }

    public abstract int getBlockSize();

    /** @return true when the data needs more than one package; also counts the packages */
    public boolean isMultiPackageDataWrite() {
        return totalWritePackages() > 1;
    }

    public int currentWritePackage() {
        return currentWritePackage;
    }

    public void setCurrentWritePackage(int currentWritePackage) {
        this.currentWritePackage = currentWritePackage;
    }

    public int totalWritePackages() {
        int blockSize = getBlockSize();
        totalWritePackages = writeData == null ? 0 : Math.max(1, (writeData.length + blockSize - 1) / blockSize);
        return totalWritePackages;
    }

    /** @return true while packages after the current one remain */
    public boolean sendRemainingPackages() {
        return currentWritePackage < totalWritePackages();
    }

    /** @return true while packets of the current package remain */
    public boolean sendRemainingCharacteristics() {
        return !writeCharList.isEmpty();
    }

    public byte[] getSendCharPacket() {
        return writeCharList.poll();
    }

    /** @return CRC16 of the current package, low byte first */
    public byte[] getSendCRC() {
        int crc = CRC16.crc(subData);
        return new byte[]{(byte) crc, (byte) (crc >> 8)};
    }
}
